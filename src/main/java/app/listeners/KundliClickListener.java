/*
 * Carries one item's context, made of an index, a GharPredictionModel and a PredictionModel, into
 * five KundliFragment click handlers picked by the variant. The same captured data thus reaches
 * the folder-list picker, a folder-list item, the prediction row, the add-folder picker or the
 * add-folder confirm handler.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.viewmodel.model.GharPredictionModel;
import com.draraZo.viewmodel.model.PredictionModel;

public final class KundliClickListener implements View.OnClickListener {
    // Selects which fragment click handler is called
    public final int variant;
    public final GharPredictionModel gharPredictionModel;
    public final PredictionModel predictionModel;
    public final KundliFragment fragment;
    public final int index;

    /**
     * The variant is the last argument and the index comes second. Swapping the two ints still
     * compiles but routes the click elsewhere: for example, (f, 2, g, p, 0) calls
     * onFolderListPickerClicked with index 2.
     */
    public KundliClickListener(KundliFragment kundliFragment, int i, GharPredictionModel gharPredictionModel, PredictionModel predictionModel, int i2) {
        this.variant = i2;
        this.fragment = kundliFragment;
        this.index = i;
        this.gharPredictionModel = gharPredictionModel;
        this.predictionModel = predictionModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                KundliFragment.onFolderListPickerClicked(this.fragment, this.index, this.gharPredictionModel, this.predictionModel, view);
                break;
            case 1:
                KundliFragment.onFolderListItemClicked(this.fragment, this.index, this.gharPredictionModel, this.predictionModel, view);
                break;
            case 2:
                KundliFragment.onPredictionClick(this.fragment, this.index, this.gharPredictionModel, this.predictionModel, view);
                break;
            case 3:
                KundliFragment.onAddFolderPickerClicked(this.fragment, this.index, this.gharPredictionModel, this.predictionModel, view);
                break;
            default:
                KundliFragment.onAddFolderConfirmClicked(this.fragment, this.index, this.gharPredictionModel, this.predictionModel, view);
                break;
        }
    }
}
