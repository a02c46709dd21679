/*
 * Binds an inflated address-list layout to typed fields: ViewDataBinding.mapBindings fills a
 * 16-slot array from the root's view tree using the id table, the private constructor casts slots
 * into the superclass's fields and wraps one included layout in its own binding, and the root
 * ConstraintLayout in slot 0 has its tag cleared. A dirty bit set at the end of construction stays
 * until executeBindings() resets it; no variables are bound.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the included shimmer layout, which the constructor turns into an
        // ItemAddressShimmerLayoutBinding rather than a plain view; slots 12 to 15 are filled but
        // never passed on.
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.selectAddressTxt, 2);
        sViewsWithIds.put(R.id.plusTxt, 3);
        sViewsWithIds.put(R.id.addAddressTxt, 4);
        sViewsWithIds.put(R.id.infoImg, 5);
        sViewsWithIds.put(R.id.addressListRecyclerView, 6);
        sViewsWithIds.put(R.id.ctsBtn, 7);
        sViewsWithIds.put(R.id.errorViewLayout, 8);
        sViewsWithIds.put(R.id.errorImg, 9);
        sViewsWithIds.put(R.id.errorHeaderTxt, 10);
        sViewsWithIds.put(R.id.errorTxt, 11);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 12);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 13);
        sViewsWithIds.put(R.id.guideLineBottom, 14);
        sViewsWithIds.put(R.id.guideLineTop, 15);
    }

    public FragmentAddressListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(View root, Object[] bindings) {
        // If the layout has no view with R.id.shimmerLayout, slot 1 stays null and the include
        // argument becomes null instead of a binding, so code reading that field must check it.
        super(root
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? com.draraZo.databinding.ItemAddressShimmerLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
