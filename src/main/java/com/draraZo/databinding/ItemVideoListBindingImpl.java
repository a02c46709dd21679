/*
 * Wraps an inflated video list item card. The public constructor has mapBindings look up the
 * item's views by id into a ten-slot array, and the private one casts the slots into the parent's
 * typed fields. It then marks the binding dirty and asks for a rebind. No data variables are
 * bound, so executeBindings only clears the flag the constructor set.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root card,
     * so the id slots start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means a bind is pending; every shown read and write holds the binding's own lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.videoTitle, 1);
        sViewsWithIds.put(R.id.languageLayout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.playVideoImg, 5);
        sViewsWithIds.put(R.id.likeImage, 6);
        sViewsWithIds.put(R.id.commentImage, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.likesTxt, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    public ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root at 0 and ids 1 through 9, so the count must stay above the
        // highest slot in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemVideoListBindingImpl(View root, Object[] bindings) {
        this(root, (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[9],
                (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[4],
                (CardView) bindings[0], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings report true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemVideoListBindingImpl(View root, ImageView commentImage, ImageView likeImage, TextView likesTxt,
            ImageView playVideoImg, ImageView share, ImageView thumbnail, CardView videoCard, TextView videoTitle) {
        super(root, commentImage, likeImage, likesTxt, playVideoImg, share, thumbnail, videoCard, videoTitle);
    }
}
