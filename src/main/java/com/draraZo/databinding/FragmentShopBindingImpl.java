/*
 * Maps the shop layout's views into a nine-slot array through ViewDataBinding.mapBindings: slot 0
 * is the root found by tag, and slots 1 to 8 are the ids listed in sViewsWithIds. The private
 * constructor passes slots 3, 2, 4 and 1 to the superclass, wrapping the error view and the
 * placeholder in their own bindings only when present, and type-checks the four guidelines. It
 * then clears the root tag, attaches the binding and marks one pending rebind.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    /**
     * Shared id-to-slot table; the highest slot, 8, fixes the array size at 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.errorViewLayout, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.productCategoryRecyclerView, 4);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 5);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
    }

    public FragmentShopBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private FragmentShopBindingImpl(View root, Object[] bindings) {
        super(root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , bindings[2] != null ? ErrorViewLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[1] != null ? ItemProductCategoryShimmerLayoutBinding.bind((View) bindings[1]) : null
            );
        // views that have an id but no field; only their types are checked
        Guideline guideLineBottom = (Guideline) bindings[7];
        Guideline guideLineTop = (Guideline) bindings[8];
        Guideline guidelineVerticalLeft = (Guideline) bindings[5];
        Guideline guidelineVerticalRight = (Guideline) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets a single dirty bit, so hasPendingBindings is true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
