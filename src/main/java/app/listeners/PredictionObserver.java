/*
 * Passes an observed Resource, together with the prediction context captured at construction, to a
 * static handler on KundliFragment, PredictionCommonListFragment or PredictionFragment. Kind
 * chooses the handler and also decides how the three untyped slots are read, so each kind must be
 * built with the matching constructor and argument types. The handlers take their parameters in
 * different orders, and each branch rebuilds the order its handler expects.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.BaseFragment;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.PredictionCommonListFragment;
import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.viewmodel.model.DayFalModel;
import com.draraZo.viewmodel.model.GharPredictionModel;
import com.draraZo.viewmodel.model.PredictionModel;

public final class PredictionObserver implements Observer {
    public final int kind;
    // What each slot holds depends on kind; see the constructors.
    public final Object target;
    public final int position;
    public final Object argument, attachment;
    /**
     * The caller chooses the kind here: kind 0 needs a KundliFragment with a GharPredictionModel
     * as obj, and kind 2 needs a PredictionCommonListFragment with a DayFalModel as obj.
     */
    public PredictionObserver(BaseFragment baseFragment, int position, Object obj, PredictionModel predictionModel, int kind) {
        this.kind = kind;
        this.target = baseFragment;
        this.position = position;
        this.argument = obj;
        this.attachment = predictionModel;
    }


    /**
     * Always kind 3, which the default branch handles: target is the PredictionFragment, argument
     * is the GharPredictionModel and attachment is the PredictionModel.
     */
    public PredictionObserver(PredictionFragment predictionFragment, int position, PredictionModel predictionModel, GharPredictionModel gharPredictionModel) {
        this.kind = 3;
        this.target = predictionFragment;
        this.position = position;
        this.attachment = predictionModel;
        this.argument = gharPredictionModel;
    }

    /**
     * Always kind 1: target holds the DayFalModel, argument holds the
     * PredictionCommonListFragment, and attachment holds the BottomSheetDialog, which the handler
     * receives alongside the result.
     */
    public PredictionObserver(final DayFalModel dayFalModel, PredictionCommonListFragment predictionCommonListFragment, int n, final BottomSheetDialog bottomSheetDialog) {
        this.kind = 1;
        this.target = dayFalModel;
        this.argument = predictionCommonListFragment;
        this.position = n;
        this.attachment = bottomSheetDialog;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                PredictionModel predictionModel = (PredictionModel) this.attachment;
                final Resource resource = (Resource) o;
                KundliFragment.handleSavedPredictionFolder((KundliFragment) this.target, this.position, (GharPredictionModel) this.argument, predictionModel, resource);
                break;
            case 1:
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.attachment;
                final Resource resource2 = (Resource) o;
                PredictionCommonListFragment.delegateSavePredictionInFolder((DayFalModel) this.target, (PredictionCommonListFragment) this.argument, this.position, bottomSheetDialog, resource2);
                break;
            case 2:
                PredictionModel predictionModel2 = (PredictionModel) this.attachment;
                final Resource resource3 = (Resource)o;
                PredictionCommonListFragment.delegateSavedFolderAdded((PredictionCommonListFragment) this.target, this.position, (DayFalModel) this.argument, predictionModel2, resource3);
                break;
            // Also reached by any kind other than 0, 1 or 2, in which case the casts apply exactly
            // as for kind 3.
            default:
                GharPredictionModel gharPredictionModel;
                gharPredictionModel = (GharPredictionModel) this.argument;
                final Resource resource4 = (Resource) o;
                PredictionFragment.saveToPredictionFolder((PredictionFragment) this.target, this.position, (PredictionModel) this.attachment, gharPredictionModel, resource4);
                break;
        }
    }
}
