/*
 * Forwards LiveData updates to one of two PredictionFragment handlers. A
 * DialogPredictionLayoutBinding captured at construction is passed along, so every emission
 * reaches the handler with that same binding.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.databinding.DialogPredictionLayoutBinding;
import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionBindingObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionFragment fragment;
   /**
    * Kept for the observer's lifetime and passed unchanged to each call; nothing here checks it
    * for null.
    */
   public final DialogPredictionLayoutBinding binding;

   public PredictionBindingObserver(PredictionFragment fragment, DialogPredictionLayoutBinding binding, int action) {
      this.action = action;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onChanged(Object value) {
      // Only 0 selects the planet-yog handler; any other code runs
      // loadPredictionForHouse$lambda$14.
      switch (this.action) {
         case 0:
            PredictionFragment.loadPredictionForPlanetYog$lambda$12(this.fragment, this.binding, (Resource) value);
            break;
         default:
            PredictionFragment.loadPredictionForHouse$lambda$14(this.fragment, this.binding, (Resource) value);
      }
   }
}
