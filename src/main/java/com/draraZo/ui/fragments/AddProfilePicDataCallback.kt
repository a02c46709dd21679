/*
 * Handles the outcome of a profile picture upload for one member model, choosing the branch by the
 * status's ordinal. On HTTP 200 with a true result status, it stores the returned image URL on the
 * model. In edit mode it then pushes the model to the matching entry of HomeActivity's shared
 * member list; in create mode it hands the model to the fragment's screen listener. Codes of 500
 * or more open the maintenance screen, and other codes show a generic error. Each handled branch
 * ends by dismissing the fragment's progress dialog.
 */
package com.draraZo.ui.fragments

import android.content.Intent
import com.draraZo.R
import com.draraZo.network.Resource
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.activity.MaintenanceActivity
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.requestResponseData.Result
import retrofit2.Response

/**
 * Keeps the model being uploaded for and the fragment whose listeners, binding and dialog it
 * updates; a null resource is ignored.
 */
internal class AddProfilePicDataCallback(
    private val model: CustomerModel,
    private val fragment: AddMemberFragment
) : Function1<Resource<*>?, Unit> {
    override fun invoke(resource: Resource<*>?) {
        if (resource != null) {
            when (resource.status.ordinal) {
                // Upload request finished
                0 -> {
                    // The raw Retrofit response is read so that its HTTP code picks the branch
                    // below.
                    val response = resource.data as Response<*>?
                    val code = response?.code()
                    if (code == 200) {
                        // A 200 whose body status is false or missing counts as a failed upload.
                        if ((response?.body() as Result?)?.status == true) {
                            val imgUrl = (response?.body() as Result?)?.imgUrl
                            this.model.pofilepic = imgUrl
                            // memberEditable selects the edit flow; otherwise the member is being
                            // created.
                            if (this.fragment.memberEditable) {
                                // Linear search by id; only the first match is updated, and its
                                // index is passed to updateUserProfile. If no entry matches, only
                                // the toast is shown.
                                for ((i, currentModel) in HomeActivity.userMemberList.withIndex()) {
                                    if (this.model.id == currentModel.id) {
                                        this.model.pofilepic = imgUrl
                                        // The model is persisted only when the edited member is
                                        // the currently selected customer, so the stored selection
                                        // carries the new picture.
                                        if (HomeActivity.currentCustomerModel?.id == this.model.id) {
                                            this.fragment.preferencesHelper.setSelectedCustomer(this.model)
                                        }
                                        this.fragment.profileUpdateListener?.updateUserProfile(i, this.model)
                                        break
                                    }
                                }
                                Toaster.showToast("Photo uploaded successfully")
                            } else {
                                // In create mode, submit is re-enabled and the new member is
                                // handed to the screen action listener with all four flags set to
                                // true.
                                this.fragment.binding.submitBtn.setEnabled(true)
                                this.fragment.screenActionListener?.currentSelectedUser(
                                    this.model,
                                    true,
                                    true,
                                    true,
                                    true
                                )
                                Toaster.showToastMessage("Profile created successfully")
                                val myDialog2 = this.fragment.myDialog
                                if (myDialog2 != null) {
                                    myDialog2.dismissProgress()
                                }
                            }
                        } else {
                            Toaster.showToast("Failed to Upload Profile Image")
                        }
                    } else if (code!! >= 500) {
                        this.fragment.startActivity(
                            Intent(
                                this.fragment.mHomeActivity,
                                MaintenanceActivity::class.java
                            )
                        )
                    } else {
                        val errorMessage = this.fragment.getString(R.string.oops_something_went_wrong)
                        Toaster.showToastMessage(errorMessage)
                    }

                    // Runs after every code branch of the finished case, so the progress dialog
                    // closes whether or not the upload succeeded.
                    val myDialog3 = this.fragment.myDialog
                    if (myDialog3 != null) {
                        myDialog3.dismissProgress()
                    }
                }
                // Upload request failed
                1 -> {
                    Toaster.showToast("Failed to Upload Profile Image")
                    val myDialog4 = this.fragment.myDialog
                    if (myDialog4 != null) {
                        myDialog4.dismissProgress()
                    }
                }
            }
        }
    }
}
