/*
 * Declares callbacks for string-valued counts, a profile update at a list position, reloads and a
 * tab selection.
 */
package com.draraZo.listner

import com.draraZo.viewmodel.model.CustomerModel

interface ProfileUpdateListener {
    fun cartCount(count: String)
    fun notificationCount(count: String)
    fun updateUserProfile(position: Int, userModel: CustomerModel)
    fun reloadMembersListener()
    fun bottomTabSelected(tab: String)
    fun reloadPrimaryUserData()
}
