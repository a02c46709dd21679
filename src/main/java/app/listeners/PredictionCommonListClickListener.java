/*
 * Turns a view click into a call on one of four PredictionCommonListFragment handlers. Each
 * handler gets the fragment, a row position and the two models captured when the listener was
 * made, plus the clicked view. The action code picks the handler, and all captured values are
 * passed on unchanged.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.PredictionCommonListFragment;
import com.draraZo.viewmodel.model.DayFalModel;
import com.draraZo.viewmodel.model.PredictionModel;

public final class PredictionCommonListClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionCommonListFragment fragment;
   public final int position;
   public final DayFalModel dayFalModel;
   /**
    * Neither model is checked here; whatever the creator supplied, including null, is relayed as
    * is.
    */
   public final PredictionModel predictionModel;

   public PredictionCommonListClickListener(PredictionCommonListFragment fragment, int position, DayFalModel dayFalModel, PredictionModel predictionModel, int action) {
      this.action = action;
      this.fragment = fragment;
      this.position = position;
      this.dayFalModel = dayFalModel;
      this.predictionModel = predictionModel;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0, 1 and 2 choose explicit handlers; 3 and any other code run
      // onAddFolderPickerClick$lambda$14.
      switch (this.action) {
         case 0:
            PredictionCommonListFragment.onFolderListPickerClick$lambda$11(this.fragment, this.position, this.dayFalModel, this.predictionModel, view);
            break;
         case 1:
            PredictionCommonListFragment.onAddFolderConfirm$lambda$13(this.fragment, this.position, this.dayFalModel, this.predictionModel, view);
            break;
         case 2:
            PredictionCommonListFragment.onSavePredictionClick$lambda$10(this.fragment, this.position, this.dayFalModel, this.predictionModel, view);
            break;
         default:
            PredictionCommonListFragment.onAddFolderPickerClick$lambda$14(this.fragment, this.position, this.dayFalModel, this.predictionModel, view);
      }
   }
}
