/*
 * Builds the acharya item binding from an inflated item view. The public constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array, with the root card at slot 0 by tag and the
 * rest by id. The private constructor casts the slots into the superclass constructor, clears the
 * card's tag and attaches the binding. It then sets a dirty bit and requests a rebind.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;
import com.draraZo.ui.customView.RatingBar;

public class ItemAcharyaLayoutBindingImpl extends ItemAcharyaLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so an instance made through the public view constructor has no pending
     * bindings; the array-based path sets 0x2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.mantrasImg, 1);
        sViewsWithIds.put(R.id.acharyaStatus, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.acharyaRatingBar, 4);
        sViewsWithIds.put(R.id.callView, 5);
        sViewsWithIds.put(R.id.ratingImg, 6);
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

    public ItemAcharyaLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The binding component is used only for mapping; the base class still receives null.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The view with id acharyaStatus in slot 2 becomes acharyaStatusView; slot 6, ratingImg, is
     * mapped but not passed on.
     */
    private ItemAcharyaLayoutBindingImpl(View root, Object[] bindings) {
        this(root, (CardView) bindings[0], (RatingBar) bindings[4], (View) bindings[2], (View) bindings[5],
                (ShapeableImageView) bindings[1], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only stores the views: it does not clear tags, attach to the root or set dirty flags.
     */
    public ItemAcharyaLayoutBindingImpl(View root, CardView cardView, RatingBar acharyaRatingBar,
            View acharyaStatusView, View callView, ShapeableImageView mantrasImg, TextView titleTxt) {
        super(root, cardView, acharyaRatingBar, acharyaStatusView, callView, mantrasImg, titleTxt);
    }

}
