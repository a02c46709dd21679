/*
 * Concrete binding for the notification item. It maps the layout's id'd views into numbered slots,
 * passes the six kept views up to ItemNotificationLayoutBinding, and tags the root with itself. No
 * variables are bound, so a binding pass only clears the dirty flags that the constructor sets and
 * that hasPendingBindings reads.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemNotificationLayoutBindingImpl extends ItemNotificationLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.notificationImg, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.notificationTitleTxt, 4);
        sViewsWithIds.put(R.id.notificationDesTxt, 5);
        sViewsWithIds.put(R.id.notificationDateImg, 6);
        sViewsWithIds.put(R.id.notificationDateTxt, 7);
        sViewsWithIds.put(R.id.notificationTimeTxt, 8);
    }

    public ItemNotificationLayoutBindingImpl(android.view.View root) {
        // The count 9 must exceed the highest slot, 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ItemNotificationLayoutBindingImpl(android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7,
        // notificationDateTxt, comes first as the date text.
        super(root, (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // These casts check the types of three views the binding does not keep.
        ImageView dateImage = (ImageView) bindings[6];
        ConstraintLayout profileLayout = (ConstraintLayout) bindings[1];
        View divider = (View) bindings[3];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead.
        this.card.setTag(null);
        setRootTag(root);
        // Any nonzero value marks a binding pass as pending until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound, so the pass only resets the flags under the same lock.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
