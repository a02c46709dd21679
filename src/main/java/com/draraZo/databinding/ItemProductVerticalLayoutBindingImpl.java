/*
 * Builds the data-binding object for the vertical product item layout, whose root is a CardView.
 * Nine view IDs get slots 1 to 9, and mapBindings fills a 10-slot array. The private constructor
 * casts the slots into the base class, clears the root's tag, attaches the binding, sets the
 * pending flag and requests a rebind. executeBindings does nothing but reset that flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;
import com.draraZo.ui.customView.RatingBar;

public class ItemProductVerticalLayoutBindingImpl extends ItemProductVerticalLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.productImg, 1);
        VIEW_INDEXES.put(R.id.productNameTxt, 2);
        VIEW_INDEXES.put(R.id.ratingBar, 3);
        VIEW_INDEXES.put(R.id.description, 4);
        VIEW_INDEXES.put(R.id.viewDetailBtn, 5);
        VIEW_INDEXES.put(R.id.productPriceTxt, 6);
        VIEW_INDEXES.put(R.id.playAudioImg, 7);
        VIEW_INDEXES.put(R.id.addCartBtn, 8);
        VIEW_INDEXES.put(R.id.goToCartBtn, 9);
    }

    /**
     * A nonzero value means a pass is pending. The constructor stores 2 here, but only the
     * comparison with 0 matters to hasPendingBindings.
     */
    public long dirtyFlags = -1;

    public ItemProductVerticalLayoutBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_INDEXES));
    }

    private ItemProductVerticalLayoutBindingImpl(View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: slot 8 (addCartBtn) first as a
        // Button, then 4, 9, 7, 1, 0 for the root CardView, 2, 6, 3 and 5.
        super(root, (Button) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (ImageView) bindings[7],
                (ShapeableImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[2],
                (AppCompatTextView) bindings[6], (RatingBar) bindings[3], (AppCompatButton) bindings[5]);
        rootCard.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Written under the same lock as executeBindings and hasPendingBindings, so the first
            // pass shows as pending before requestRebind.
            dirtyFlags = 2;
        }

        // Schedules the first binding pass.
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
