/*
 * Dispatches LiveData updates to one of six static PredictionCommonListFragment handlers, chosen
 * by an action code fixed at construction, so one class can back several streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.PredictionCommonListFragment;

public final class PredictionCommonListObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionCommonListFragment fragment;

   public PredictionCommonListObserver(PredictionCommonListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Two handlers share the loadHoroscopeData prefix. Code 1 reaches lambda$23, while 5 and
      // every unmatched code reach lambda$22, so a wrong code quietly lands in that default. Each
      // value is cast to Resource first.
      switch (this.action) {
         case 0:
            PredictionCommonListFragment.loadSavedPredictions$lambda$8(this.fragment, (Resource) value);
            break;
         case 1:
            PredictionCommonListFragment.loadHoroscopeData$lambda$23(this.fragment, (Resource) value);
            break;
         case 2:
            PredictionCommonListFragment.observeViewModels$lambda$16(this.fragment, (Resource) value);
            break;
         case 3:
            PredictionCommonListFragment.loadPredictionForPlanetYog$lambda$5(this.fragment, (Resource) value);
            break;
         case 4:
            PredictionCommonListFragment.loadPredictionForDasha$lambda$7(this.fragment, (Resource) value);
            break;
         default:
            PredictionCommonListFragment.loadHoroscopeData$lambda$22(this.fragment, (Resource) value);
      }
   }
}
