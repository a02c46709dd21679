/*
 * Finds the views of the my-order layout in an already inflated tree and hands them to the
 * abstract binding's constructor. A static table gives each view id a slot, mapBindings walks the
 * tree once and fills an array whose slot 0 is the root, and the private constructor casts each
 * slot to its view type. No variables are bound, so the dirty flag only tracks the single rebind
 * requested at construction.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding  {

    /**
     * Slots run from 1 to 10 here, so the array length of 11 passed to mapBindings is the highest
     * slot plus one for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.errorViewLayout, 2);
        sViewsWithIds.put(R.id.allOrdersTxt, 3);
        sViewsWithIds.put(R.id.filterOrderImg, 4);
        sViewsWithIds.put(R.id.infoImg, 5);
        sViewsWithIds.put(R.id.myOrderRecyclerView, 6);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 7);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.guideLineTop, 10);
    }

    public FragmentMyOrderBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private FragmentMyOrderBindingImpl(View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of the included layouts; each is wrapped in its own binding
        // only when present, otherwise null reaches the nullable field.
        super(root
            , (android.widget.TextView) bindings[3]
            , bindings[2] != null ? com.draraZo.databinding.ErrorViewLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , bindings[1] != null ? com.draraZo.databinding.ItemMemberShimmerLayoutBinding.bind((View) bindings[1]) : null
            );
        // views without a field are still type-checked
        androidx.constraintlayout.widget.Guideline guideLineBottom = (androidx.constraintlayout.widget.Guideline) bindings[9];
        androidx.constraintlayout.widget.Guideline guideLineTop = (androidx.constraintlayout.widget.Guideline) bindings[10];
        androidx.constraintlayout.widget.Guideline guidelineVerticalLeft = (androidx.constraintlayout.widget.Guideline) bindings[7];
        androidx.constraintlayout.widget.Guideline guidelineVerticalRight = (androidx.constraintlayout.widget.Guideline) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The field initializer set every bit just before this body ran, because instance
                // initializers run right after super returns; narrowing to one bit and requesting
                // a rebind lets executeBindings clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
