/*
 * When run, calls one of two scroll methods on a PredictionCommonListFragment, chosen by an action
 * code set at construction.
 */
package app.listeners;

import com.draraZo.ui.fragments.PredictionCommonListFragment;

public final class PredictionCommonListRunnable implements Runnable {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final PredictionCommonListFragment fragment;

   public PredictionCommonListRunnable(PredictionCommonListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Only 0 selects scrollRecyclerViewToSaved; any other code runs scrollRecyclerViewOnLoad.
      switch (this.action) {
         case 0:
            this.fragment.scrollRecyclerViewToSaved(this.fragment);
            break;
         default:
            this.fragment.scrollRecyclerViewOnLoad(this.fragment);
      }
   }
}
