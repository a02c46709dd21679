/*
 * Click listener for buttons inside an AlertDialog that forwards the click, the dialog, a list
 * position and one extra value to a static handler on a fragment class. Kind selects the handler:
 * 0 for cart, 1 for match-making, 2 for saved prediction, and any other value for user profile.
 * Because target and argument are untyped, each branch casts them to the types its handler needs.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.draraZo.ui.fragments.BaseFragment;
import com.draraZo.ui.fragments.CartFragment;
import com.draraZo.ui.fragments.MatchMakingFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment;
import com.draraZo.ui.fragments.UserProfileFragment;
import com.draraZo.viewmodel.model.CartProductModel;
import com.draraZo.viewmodel.model.SavedPredictionModel;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int kind;
    // For kind 2 the model comes first and the fragment second.
    public final  Object target, argument;

    public final  AlertDialog alertDialog;
    public final  int position;
    /**
     * Used for kinds 0, 1 and 3: kind 0 needs a CartFragment with a CartProductModel argument, and
     * kinds 1 and 3 need a MatchMakingFragment or UserProfileFragment with a String argument.
     */
    public DialogClickDispatcher(BaseFragment fragment, int position, Object argument, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.position = position;
        this.argument = argument;
        this.alertDialog = alertDialog;
    }

    /**
     * Always sets kind 2; because case 2 casts target to SavedPredictionModel, that kind needs
     * this constructor rather than the general one.
     */
    public DialogClickDispatcher(SavedPredictionModel savedPredictionModel, SavedPredictionDetailsListFragment savedPredictionDetailsListFragment, int position, AlertDialog alertDialog) {
        this.kind = 2;
        this.target = savedPredictionModel;
        this.argument = savedPredictionDetailsListFragment;
        this.position = position;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AlertDialog dialog = alertDialog;
                CartFragment.onCartDialogClick((CartFragment) target, position, (CartProductModel) argument, dialog, v);
                break;
            case 1:
                AlertDialog dialog1 = alertDialog;
                MatchMakingFragment.onMatchDialogClick((MatchMakingFragment) target, position, (String) argument, dialog1, v);
                break;
            case 2:
                AlertDialog dialog2 = alertDialog;
                SavedPredictionDetailsListFragment.onSavedPredictionDialogClick((SavedPredictionModel) target, (SavedPredictionDetailsListFragment) argument, position, dialog2, v);
                break;
            default:
                AlertDialog dialog3 = alertDialog;
                UserProfileFragment.onProfileDialogClick((UserProfileFragment) target, position, (String) argument, dialog3, v);
                break;
        }
    }
}
