/*
 * Converts a view click into a call on one of five PredictionFragment handlers. Each call passes
 * the fragment, a row position, a PredictionModel and a GharPredictionModel captured at
 * construction, plus the clicked view. One listener class thus serves several click targets, told
 * apart only by the action code.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.viewmodel.model.GharPredictionModel;
import com.draraZo.viewmodel.model.PredictionModel;

public final class PredictionModelClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionFragment fragment;
   /**
    * The position and both models are final, so a handler always sees the values captured when the
    * listener was created, not any later state of the row.
    */
   public final int position;
   public final PredictionModel predictionModel;
   public final GharPredictionModel gharPredictionModel;

   public PredictionModelClickListener(PredictionFragment fragment, int position, PredictionModel predictionModel, GharPredictionModel gharPredictionModel, int action) {
      this.action = action;
      this.fragment = fragment;
      this.position = position;
      this.predictionModel = predictionModel;
      this.gharPredictionModel = gharPredictionModel;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 3 pick the listed handlers; 4 and any other value reach
      // onPlanetPredictionClick$lambda$31.
      switch (this.action) {
         case 0:
            PredictionFragment.setupPredictionRecyclerView$lambda$9(this.fragment, this.position, this.predictionModel, this.gharPredictionModel, view);
            break;
         case 1:
            PredictionFragment.onVarshfalSavePredictionClick$lambda$40(this.fragment, this.position, this.predictionModel, this.gharPredictionModel, view);
            break;
         case 2:
            PredictionFragment.onVarshfalPredictionItemClick$lambda$39(this.fragment, this.position, this.predictionModel, this.gharPredictionModel, view);
            break;
         case 3:
            PredictionFragment.onVarshfalFolderPickerClick$lambda$41(this.fragment, this.position, this.predictionModel, this.gharPredictionModel, view);
            break;
         default:
            PredictionFragment.onPlanetPredictionClick$lambda$31(this.fragment, this.position, this.predictionModel, this.gharPredictionModel, view);
      }
   }
}
