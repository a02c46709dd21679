/*
 * Passes LiveData updates to one of two static NotificationFragment handlers, chosen by an action
 * code fixed at construction.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.NotificationFragment;

public final class NotificationObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final NotificationFragment fragment;

   public NotificationObserver(NotificationFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Only 0 routes to onNotificationAsReadResource$lambda$4; any other code, not just 1,
      // reaches handleNotificationList$lambda$3.
      switch (this.action) {
         case 0:
            NotificationFragment.onNotificationAsReadResource$lambda$4(this.fragment, (Resource) value);
            break;
         default:
            NotificationFragment.handleNotificationList$lambda$3(this.fragment, (Resource) value);
      }
   }
}
