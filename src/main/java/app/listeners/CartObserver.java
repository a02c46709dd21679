/*
 * Forwards LiveData updates to one of six static CartFragment handlers, chosen by an action code
 * set at construction, so one observer type stands in for several separate callbacks.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.CartFragment;

public final class CartObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final CartFragment fragment;

   public CartObserver(CartFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Codes 0 to 4 choose named handlers; 5 or any out-of-range code goes to
      // setupObsevers$lambda$1. The value is cast to Resource, so a non-Resource emission throws
      // ClassCastException while null passes through.
      switch (this.action) {
         case 0:
            CartFragment.setupObservers$lambda$16(this.fragment, (Resource) value);
            break;
         case 1:
            CartFragment.init$lambda$7(this.fragment, (Resource) value);
            break;
         case 2:
            CartFragment.setupApiCallbacks$lambda$14(this.fragment, (Resource) value);
            break;
         case 3:
            CartFragment.setupObservers$lambda$4(this.fragment, (Resource) value);
            break;
         case 4:
            CartFragment.init$lambda$6(this.fragment, (Resource) value);
            break;
         default:
            CartFragment.setupObsevers$lambda$1(this.fragment, (Resource) value);
      }
   }
}
