/*
 * Concrete binding for the round category list item. A three-slot mapping supplies the root
 * ConstraintLayout as rootLayout and type-checks two children without keeping them. The root's tag
 * is then cleared, the root is tagged with this binding and a first bind is requested. The rebind
 * methods share mDirtyFlags under this object's lock.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class ItemCategoryRoundListBindingImpl extends ItemCategoryRoundListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.categoryImg, 1);
        sparseIntArray.put(R.id.categoryTxt, 2);
    }

    public ItemCategoryRoundListBindingImpl(View view) {
        // Three slots: two mapped ids plus the root at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemCategoryRoundListBindingImpl(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0]);
        // Type checks for mapped views that have no field
        ShapeableImageView categoryImg = (ShapeableImageView) bindings[1];
        // Like the line above, this cast only checks the view's type, and a mismatch throws
        // ClassCastException.
        TextView categoryTxt = (TextView) bindings[2];
        // Every bit is set during setup and narrowed under the lock below.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks the first rebind as pending, and executeBindings() later resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
