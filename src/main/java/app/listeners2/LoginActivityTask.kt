/*
 * For task id 0 it runs LoginActivity's on-create actions, and for any other id it calls
 * onFacebookClicked on the stored activity.
 */
package app.listeners2

import com.draraZo.ui.activity.LoginActivity

class LoginActivityTask(activity: LoginActivity, id: Int) : Runnable {
    val activity: LoginActivity = activity
    val taskId: Int = id
    override fun run() {
        when (taskId) {
            0 -> LoginActivity.runOnCreateActions(activity)
            else -> activity.onFacebookClicked()
        }
    }
}
