/*
 * Builds the concrete binding for the age details item. The static table gives each child id its
 * slot in the array that ViewDataBinding.mapBindings fills, and the private constructor hands
 * those slots to the base fields. It then clears the root's tag, tags the root with this binding,
 * marks a bind as pending and asks for it. mDirtyFlags, guarded by this object's lock, is the only
 * state the rebind methods share, and they only tell pending from not pending.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemAgeDetailsLayoutBindingImpl extends ItemAgeDetailsLayoutBinding {
    /**
     * Maps each child id to a slot index; slot 0 is left for the root, so the five entries use 1
     * to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ageView, 1);
        sparseIntArray.put(R.id.ageTxt, 2);
        sparseIntArray.put(R.id.ageRangeTxt, 3);
        sparseIntArray.put(R.id.lockImg, 4);
        sparseIntArray.put(R.id.indicatorImg, 5);
    }

    public ItemAgeDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is the highest slot, 5, plus one for the root at slot 0.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAgeDetailsLayoutBindingImpl(View root, Object[] bindings) {
        this(root, (View) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemAgeDetailsLayoutBindingImpl(View view, View view2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(view, view2, imageView, imageView2, textView, textView2, constraintLayout);
    }

    /**
     * Called as the rebind step. It clears every pending flag under the same lock that hasPendingBindings() reads.
     */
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
