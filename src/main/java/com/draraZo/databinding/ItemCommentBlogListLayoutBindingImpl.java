/*
 * Binds a comment row whose root is a ConstraintLayout. The public constructor walks the inflated
 * tree once through ViewDataBinding.mapBindings, hands four of the views it finds to the parent
 * constructor, and then marks the binding dirty. executeBindings only clears that mark and never
 * writes to a view. hasPendingBindings therefore reports true from construction until the first
 * executeBindings call.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemCommentBlogListLayoutBindingImpl extends ItemCommentBlogListLayoutBinding {

    /**
     * Maps each view id to its slot in the nine-slot array that mapBindings returns; slot 0 holds
     * the root ConstraintLayout, so no id maps to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentDateTxt, 4);
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.userCommentTxt, 3);
        sViewsWithIds.put(R.id.userNameTxt, 2);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 5);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
    }

    public ItemCommentBlogListLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ItemCommentBlogListLayoutBindingImpl(View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 3, 1, 2. The guideline views in slots 5 to 8 are
        // looked up but dropped along with the local array.
        super(root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This runs after the field initializer has set every bit, so the flag is 0x1 once
                // construction ends, and hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
