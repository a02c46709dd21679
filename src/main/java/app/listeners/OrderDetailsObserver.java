/*
 * Delivers LiveData updates to one of three static OrderDetailsFragment handlers, picked by an
 * action code stored at construction, so the same class can watch separate streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.OrderDetailsFragment;

public final class OrderDetailsObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final OrderDetailsFragment fragment;

   public OrderDetailsObserver(OrderDetailsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // 0 calls onOrderListResult and 1 calls onOrderLoaded. Every other code falls to
      // onCancelOrderResult, and each value is cast to Resource before the call.
      switch (this.action) {
         case 0:
            OrderDetailsFragment.onOrderListResult(this.fragment, (Resource) value);
            break;
         case 1:
            OrderDetailsFragment.onOrderLoaded(this.fragment, (Resource) value);
            break;
         default:
            OrderDetailsFragment.onCancelOrderResult(this.fragment, (Resource) value);
      }
   }
}
