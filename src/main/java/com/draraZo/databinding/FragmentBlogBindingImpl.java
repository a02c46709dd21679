/*
 * Completes FragmentBlogBinding for an inflated layout: the id table maps five exposed views and
 * four further ids to slots, ViewDataBinding.mapBindings fills a 10-slot array from the root, and
 * the private constructor casts slots 1 to 5 into the superclass's fields. The root
 * ConstraintLayout in slot 0 has its tag cleared, and one dirty bit marks a pending rebind until
 * executeBindings() zeroes it.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentBlogBindingImpl extends FragmentBlogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggestionBannerView, 1);
        sViewsWithIds.put(R.id.blogRecyclerView, 2);
        sViewsWithIds.put(R.id.errorViewLayout, 3);
        sViewsWithIds.put(R.id.errorImg, 4);
        sViewsWithIds.put(R.id.errorHeaderTxt, 5);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 6);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.guideLineTop, 9);
    }

    public FragmentBlogBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private FragmentBlogBindingImpl(View root, Object[] bindings) {
        // Casts run in FragmentBlogBinding's parameter order, so slot 2 becomes blogRecyclerView
        // and slot 1 suggestionBannerView; a view of a different class throws ClassCastException.
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized(this) {
                // Leaves one pending bit before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, the all-ones initial value included.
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
