package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

/**
 * Slot 1 (dateView) is looked up but not kept as a field.
 */
public class DialogCalendarViewBindingImpl extends DialogCalendarViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dateView, 1);
    sViewsWithIds.put(R.id.shubhSamayTxt, 2);
    sViewsWithIds.put(R.id.deleteImg, 3);
    sViewsWithIds.put(R.id.calendarView, 4);
  }

  public long dirtyFlags = -1L;

  public DialogCalendarViewBindingImpl(final View root) {
    // Slot 0 is the root and the map covers slots 1 to 4, so 5 entries.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, DialogCalendarViewBindingImpl.sViewsWithIds));
  }

  private DialogCalendarViewBindingImpl(final View root, final Object[] bindings) {
    super(root, (CalendarView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // The initial dirty bit here is 0x2, not 0x1 as in the other bindings; hasPendingBindings() only checks for
      // any nonzero value.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  // Marks all bindings as executed.
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  // Reports whether any bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
