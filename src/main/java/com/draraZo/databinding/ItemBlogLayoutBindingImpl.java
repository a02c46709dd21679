/*
 * Concrete binding for the blog item. mapBindings fills a 13-slot array by the static id table,
 * and the private constructor passes nine slots to the base fields and casts four more only to
 * check their types. It then clears the root tag, tags the root with this binding and requests a
 * first bind. The rebind methods share mDirtyFlags under this object's lock and only tell pending
 * from settled.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class ItemBlogLayoutBindingImpl extends ItemBlogLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clayout, 1);
        sparseIntArray.put(R.id.blogGdImg, 2);
        sparseIntArray.put(R.id.gdVashist, 3);
        sparseIntArray.put(R.id.blogDate, 4);
        sparseIntArray.put(R.id.blogImage, 5);
        sparseIntArray.put(R.id.blogTitleTxt, 6);
        sparseIntArray.put(R.id.blogDisTxt, 7);
        sparseIntArray.put(R.id.view, 8);
        sparseIntArray.put(R.id.likeTxt, 9);
        sparseIntArray.put(R.id.commentTxt, 10);
        sparseIntArray.put(R.id.addLikeImg, 11);
        sparseIntArray.put(R.id.addCommentImg, 12);
    }

    public ItemBlogLayoutBindingImpl(View view) {
        // 13 is twelve mapped ids plus the root at slot 0; no binding component is used.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ItemBlogLayoutBindingImpl(View view, Object[] bindings) {
        // Slot numbers come from the table above. For example, slot 12 is addCommentImg, and slot
        // 0 is the root CardView, which becomes rootCard.
        super(view, (ImageView) bindings[12], (ImageView) bindings[11], (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[6], (CardView) bindings[0], (TextView) bindings[10], (TextView) bindings[9]);
        // Type checks for mapped views that have no field
        ShapeableImageView blogGdImg = (ShapeableImageView) bindings[2];
        // Each of these casts throws ClassCastException if the layout's view with that id has
        // another type; the locals are not kept.
        ConstraintLayout clayout = (ConstraintLayout) bindings[1];
        TextView headerTxt = (TextView) bindings[3];
        View lineView = (View) bindings[8];
        // -1 sets every bit, so hasPendingBindings() reports pending until the flags are reset.
        this.mDirtyFlags = -1;
        // Clearing the root's tag before setRootTag(view) leaves no stale layout tag on the reused view.
        this.rootCard.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A single bit is marked for the first rebind, which requestRebind() then requests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only resets the flags; no view is written during a rebind.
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
