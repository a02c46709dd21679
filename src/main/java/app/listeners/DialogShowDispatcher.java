/*
 * Runs a screen's handler when its AlertDialog is shown, passing the dialog and the shown
 * DialogInterface to a static method on HomeFragment or LoginActivity. Neither constructor takes a
 * kind; the parameter order picks it: dialog first means login (kind 1), and fragment first means
 * home (kind 0).
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.draraZo.ui.activity.LoginActivity;
import com.draraZo.ui.fragments.HomeFragment;

public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    public final int kind;
    public final  AlertDialog alertDialog;
    public final  Object owner;

    public DialogShowDispatcher(final AlertDialog alertDialog, LoginActivity loginActivity) {
        this.kind = 1;
        this.alertDialog = alertDialog;
        this.owner = loginActivity;
    }

    public DialogShowDispatcher(HomeFragment homeFragment, final AlertDialog alertDialog) {
        this.kind = 0;
        this.owner = homeFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                final AlertDialog dialog = alertDialog;
                HomeFragment.onHomeDialogShown((HomeFragment) this.owner, dialog, dialogInterface);
                break;
            default:
                // The login handler takes the dialog before the activity, which is the reverse of
                // the home handler's order.
                LoginActivity.onLoginDialogShown(this.alertDialog, (LoginActivity) this.owner, dialogInterface);
                break;
        }
    }
}
