/*
 * When run, calls one of three PredictionFragment scroll steps, chosen by an action code set at
 * construction; each step receives only the fragment.
 */
package app.listeners;

import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionRunnable implements Runnable {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionFragment fragment;

   public PredictionRunnable(PredictionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // 0 and 1 select their own variants; 2 and any other code fall to the lambda$36$lambda$32
      // variant.
      switch (this.action) {
         case 0:
            PredictionFragment.scrollToCurrentTimeInEachHouse$lambda$30$lambda$27(this.fragment);
            break;
         case 1:
            PredictionFragment.scrollToCurrentTimeInEachHouse$lambda$33$lambda$29(this.fragment);
            break;
         default:
            PredictionFragment.scrollToCurrentTimeInEachHouse$lambda$36$lambda$32(this.fragment);
      }
   }
}
