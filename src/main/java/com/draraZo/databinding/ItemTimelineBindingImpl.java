/*
 * Fills a seven-slot view array from the timeline item's root using an id-to-slot table, then
 * passes selected slots to the parent constructor. The dirty flag is set once at construction and
 * cleared when executeBindings runs, which is all the binding work this class does.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemTimelineBindingImpl extends ItemTimelineBinding {

    /**
     * Ids map to slots 1 to 6. The date and title fields come from R.id.text_timeline_date (slot
     * 5) and R.id.text_timeline_title (slot 6).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.deshLine1, 1);
        viewIdMap.put(R.id.indicator, 2);
        viewIdMap.put(R.id.deshLine2, 3);
        viewIdMap.put(R.id.linearLayout, 4);
        viewIdMap.put(R.id.text_timeline_date, 5);
        viewIdMap.put(R.id.text_timeline_title, 6);
    }

    public ItemTimelineBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, ItemTimelineBindingImpl.viewIdMap));
    }

    private ItemTimelineBindingImpl(View root, Object[] objs) {
        // Slot order differs from parameter order: deshLine2 is slot 3 and indicator is slot 2, so
        // swapping these two casts would swap the fields.
        super(root,
                (View) objs[1],
                (View) objs[3],
                (View) objs[2],
                (AppCompatTextView) objs[5],
                (AppCompatTextView) objs[6],
                (ConstraintLayout) objs[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending under the lock before requestRebind, so hasPendingBindings
        // reports true until executeBindings clears the flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
