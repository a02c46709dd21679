/*
 * Routes a dialog button click to one of four static fragment handlers. Each handler receives the
 * fragment, an int index, two payload objects, the AlertDialog and the clicked view. The fragment
 * and both payloads are stored under general types and cast only when the click arrives, so the
 * variant must match the objects supplied. For example, variant 2 needs a
 * PredictionCommonListFragment, a DayFalModel and a PredictionModel.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.BaseFragment;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.PredictionCommonListFragment;
import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.viewmodel.model.DayFalModel;
import com.draraZo.viewmodel.model.GharPredictionModel;
import com.draraZo.viewmodel.model.PredictionModel;

public final class DialogClickListener2 implements View.OnClickListener {
    // Selects which fragment click handler is called and how first and second are cast
    public final int variant;
    public final AlertDialog dialog;
    public final BaseFragment fragment;
    public final int index;
    /**
     * The concrete type depends on the variant: String for 0, GharPredictionModel for 1,
     * DayFalModel for 2 and PredictionModel otherwise.
     */
    public final Object first;
    /**
     * String for 0, PredictionModel for 1 and 2, and GharPredictionModel otherwise, so the two
     * model types swap places between variant 1 and the default case.
     */
    public final Object second;

    public DialogClickListener2(BaseFragment baseFragment, int i, Object obj, Object obj2, AlertDialog alertDialog, int i2) {
        this.variant = i2;
        this.fragment = baseFragment;
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddressListFragment.onConfirmDeleteClick((AddressListFragment) this.fragment, this.index, (String) this.first, (String) this.second, this.dialog, view);
                break;
            case 1:
                KundliFragment.onSavePredictionClicked((KundliFragment) this.fragment, this.index, (GharPredictionModel) this.first, (PredictionModel) this.second, this.dialog, view);
                break;
            case 2:
                PredictionCommonListFragment.confirmSavePrediction((PredictionCommonListFragment) this.fragment, this.index, (DayFalModel) this.first, (PredictionModel) this.second, this.dialog, view);
                break;
            default:
                PredictionFragment.savePredictionDialog2((PredictionFragment) this.fragment, this.index, (PredictionModel) this.first, (GharPredictionModel) this.second, this.dialog, view);
                break;
        }
    }
}
