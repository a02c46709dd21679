/*
 * LiveData observer that casts each value to Resource and passes it, with the HomeActivity, to one
 * of four static callbacks. classId 0 goes to self profile, 1 to saved prediction folder, 2 to
 * saved prediction list, and anything else to payment status.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.activity.HomeActivity;

public final class HomeResourceObserver implements Observer {

    public final HomeActivity activity;
    public final int classId;

    public HomeResourceObserver(HomeActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (classId) {
            case 0:
                // A value that is not a Resource fails this cast before HomeActivity is called.
                HomeActivity.onSelfProfileLoaded(activity, (Resource) result);
                break;
            case 1:
                HomeActivity.onSavedPredictionFolderLoaded(activity, (Resource) result);
                break;
            case 2:
                HomeActivity.invokeSavedPredictionListCallback(activity, (Resource) result);
                break;
            default:
                HomeActivity.invokeSetPaymentStatusCallback(activity, (Resource) result);
        }
    }
}
