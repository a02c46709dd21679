/*
 * Routes LiveData updates to one of six static PredictionFragment handlers, picked by an action
 * code fixed when the observer is built, so one class covers several prediction streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionObserver2 implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionFragment fragment;

   public PredictionObserver2(PredictionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Codes 0 to 4 go to named handlers; 5 and every other code run
      // getSavedPredictions$lambda$18. Each value is cast to Resource, so a null emission reaches
      // the handler as null.
      switch (this.action) {
         case 0:
            PredictionFragment.loadPredictionForVarshfal$lambda$18(this.fragment, (Resource) value);
            break;
         case 1:
            PredictionFragment.onGenerateAIKundaliResult$lambda$34(this.fragment, (Resource) value);
            break;
         case 2:
            PredictionFragment.loadKappnaDasha$lambda$19(this.fragment, (Resource) value);
            break;
         case 3:
            PredictionFragment.loadPredictionForDasha$lambda$16(this.fragment, (Resource) value);
            break;
         case 4:
            PredictionFragment.loadPredictionForShubhAshubh$lambda$21(this.fragment, (Resource) value);
            break;
         default:
            PredictionFragment.getSavedPredictions$lambda$18(this.fragment, (Resource) value);
      }
   }
}
