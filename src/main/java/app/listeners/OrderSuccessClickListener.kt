/*
 * Handles the two buttons on OrderSuccessFragment. Kind 0 leaves the success screen and navigates
 * onward by payment type, reading and resetting HomeActivity's static flags. Any other kind
 * downloads the invoice when the media or storage permission is already held, or otherwise
 * requests it with a callback bound to the fragment.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.draraZo.R
import com.draraZo.permissions.Permission
import com.draraZo.permissions.PermissionUtils
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.OrderSuccessFragment
import com.draraZo.ui.fragments.OrderSuccessFragmentPermissionCallback
import com.draraZo.ui.fragments.navController

class OrderSuccessClickListener(
    val fragment: OrderSuccessFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The success screen is popped before navigating, so the next destination replaces
                // it instead of stacking on top of it.
                fragment.navController.popBackStack()
                if (fragment.isSubscription) {
                    // These flags are static and shared, so they are cleared here and a later
                    // payment does not inherit them.
                    HomeActivity.isSubscriptionPayment = false
                    if (HomeActivity.isLalKitab) {
                        HomeActivity.isLalKitab = false
                        val bundle = Bundle()
                        // A null orderResponse sends the text "null" as OrderID, because toString
                        // on a null id produces that string.
                        bundle.putString("OrderID", fragment.orderResponse?.id.toString())
                        fragment.navController.navigate(R.id.myOrderFragment, bundle)
                    } else {
                        // A subscription not flagged isLalKitab opens the Kundli screen with a
                        // PredictionAction bundle instead of the order details.
                        val bundle = AppUtils.createStringBundle("PredictionAction", "KundliLKDashaPrediction")
                        fragment.navController.navigate(R.id.kundaliFragment, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("OrderID", fragment.orderResponse?.id.toString())
                    fragment.navController.navigate(R.id.myOrderFragment, bundle)
                }
            }
            else -> {
                // Newer platforms need the media-images permission, older ones the storage pair.
                if (PermissionUtils.isMediaPermissionRequired()) {
                    // 0 equals PackageManager.PERMISSION_GRANTED; homeActivity must be non-null,
                    // or !! throws.
                    if (ContextCompat.checkSelfPermission(fragment.homeActivity!!, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        fragment.downloadInvoice()
                    } else {
                        fragment.requestPermissions(
                            arrayOf(Permission.READ_MEDIA_IMAGE),
                            OrderSuccessFragmentPermissionCallback(fragment)
                        )
                    }
                } else {
                    val writeGranted = ContextCompat.checkSelfPermission(
                        fragment.homeActivity!!,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                    val readGranted = ContextCompat.checkSelfPermission(
                        fragment.homeActivity!!,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                    // Both storage permissions must be granted; if either one is missing, both are
                    // requested together.
                    if (writeGranted && readGranted) {
                        fragment.downloadInvoice()
                    } else {
                        fragment.requestPermissions(
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE),
                            OrderSuccessFragmentPermissionCallback(fragment)
                        )
                    }
                }
            }
        }
    }
}
