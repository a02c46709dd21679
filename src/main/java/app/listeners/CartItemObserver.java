/*
 * Routes LiveData updates for one cart row to one of five CartFragment handlers. Each handler gets
 * the fragment and the row position captured when the observer was built. The action code picks
 * the handler, and the position reaches it unchanged.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.CartFragment;

public final class CartItemObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final CartFragment fragment;
   /**
    * Final and never checked here, so every emission is reported against the index given at
    * construction.
    */
   public final int position;

   public CartItemObserver(CartFragment fragment, int position, int action) {
      this.action = action;
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void onChanged(Object value) {
      // Codes 0 to 3 map to explicit handlers; 4 and every other value reach
      // observeCartItems$lambda$25$lambda$21.
      switch (this.action) {
         case 0:
            CartFragment.observeCartItems$lambda$25$lambda$19(this.fragment, this.position, (Resource) value);
            break;
         case 1:
            CartFragment.loadCartData$lambda$17$lambda$15(this.fragment, this.position, (Resource) value);
            break;
         case 2:
            CartFragment.observeCartItems$lambda$25$lambda$20(this.fragment, this.position, (Resource) value);
            break;
         case 3:
            CartFragment.loadCartData$lambda$17$lambda$13(this.fragment, this.position, (Resource) value);
            break;
         default:
            CartFragment.observeCartItems$lambda$25$lambda$21(this.fragment, this.position, (Resource) value);
      }
   }
}
