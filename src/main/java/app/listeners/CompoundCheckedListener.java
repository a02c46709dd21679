/*
 * Receives check-state changes from a compound button and sends them on by action code: 0 goes to
 * a CartFragment handler, 1 to a KundliFragment handler, and any other code to the listeners held
 * by a Material Chip. The target is stored as Object and cast inside each branch, so its real type
 * must match the chosen action or the first change throws ClassCastException.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.draraZo.ui.fragments.CartFragment;
import com.draraZo.ui.fragments.KundliFragment;

public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
   // Selects which callback this instance forwards to.
   public final int action;
   public final Object target;

   public CompoundCheckedListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch (this.action) {
         case 0:
            CartFragment.init$lambda$8((CartFragment) this.target, compoundButton, isChecked);
            break;
         case 1:
            KundliFragment.setupCheckListeners$lambda$1$lambda$0((KundliFragment) this.target, compoundButton, isChecked);
            break;
         default:
            // Forwards the change to the chip's internal listener, then to its user listener.
            Chip chip = (Chip) this.target;
            // The chip's j field is called first and gets the chip itself; i is called second and
            // gets the button that reported the change. A null field skips only its own call.
            MaterialCheckable.OnCheckedChangeListener internalListener = chip.j;
            if (internalListener != null) {
               internalListener.onCheckedChanged(chip, isChecked);
            }

            CompoundButton.OnCheckedChangeListener listener = chip.i;
            if (listener != null) {
               listener.onCheckedChanged(compoundButton, isChecked);
            }
      }
   }
}
