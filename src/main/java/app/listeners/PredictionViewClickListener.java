/*
 * Forwards a view click, together with the fragment, to one of two static PredictionFragment
 * handlers chosen by an action code fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionViewClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionFragment fragment;

   public PredictionViewClickListener(PredictionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 reaches onVarshfalPredictionView$lambda$48; any other code runs
      // onPlanetView$lambda$37.
      switch (this.action) {
         case 0:
            PredictionFragment.onVarshfalPredictionView$lambda$48(this.fragment, view);
            break;
         default:
            PredictionFragment.onPlanetView$lambda$37(this.fragment, view);
      }
   }
}
