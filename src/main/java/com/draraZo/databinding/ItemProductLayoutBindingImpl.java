/*
 * Builds the data-binding object for the product item layout. The static table gives each of 17
 * view IDs a slot from 1 to 17, and the public constructor has mapBindings fill an 18-slot array
 * from the inflated root. The private constructor then casts the slots and hands them to the base
 * class, clears the root's tag, attaches the binding, and marks a pass pending before calling
 * requestRebind. executeBindings sets no view property; it only resets the flag that
 * hasPendingBindings reads.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;
import com.draraZo.ui.customView.RatingBar;

public class ItemProductLayoutBindingImpl extends ItemProductLayoutBinding {

    /**
     * Each slot number must be unique and smaller than the array size given to mapBindings (18
     * here). Slot 0 holds the root view, which is cast to ConstraintLayout below.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.productImg, 1);
        VIEW_INDEXES.put(R.id.productNameTxt, 2);
        VIEW_INDEXES.put(R.id.productDesTxt, 3);
        VIEW_INDEXES.put(R.id.ratingLayout, 4);
        VIEW_INDEXES.put(R.id.productRatingTxt, 5);
        VIEW_INDEXES.put(R.id.ratingBar, 6);
        VIEW_INDEXES.put(R.id.priceLayout, 7);
        VIEW_INDEXES.put(R.id.productMrpPriceTxt, 8);
        VIEW_INDEXES.put(R.id.slashTxt, 9);
        VIEW_INDEXES.put(R.id.productPriceTxt, 10);
        VIEW_INDEXES.put(R.id.addToCartView, 11);
        VIEW_INDEXES.put(R.id.imageView, 12);
        VIEW_INDEXES.put(R.id.addToCartTxt, 13);
        VIEW_INDEXES.put(R.id.goToCartBtn, 14);
        VIEW_INDEXES.put(R.id.viewDetailsBtn, 15);
        VIEW_INDEXES.put(R.id.view21, 16);
        VIEW_INDEXES.put(R.id.addToCartGroup, 17);
    }

    /**
     * Any nonzero value means a binding pass is pending, and only the test against 0 is ever read.
     * The constructor replaces the starting -1 with 1 before requestRebind runs.
     */
    public long dirtyFlags = -1;

    public ItemProductLayoutBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, VIEW_INDEXES));
    }

    private ItemProductLayoutBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 17
        // (addToCartGroup) comes first and slot 0, the root, is the seventh cast. If a view ID is
        // missing from the layout, its slot stays null and so does the matching field.
        super(root, (Group) bindings[17], (TextView) bindings[13], (View) bindings[11], (TextView) bindings[14],
                (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5], (RatingBar) bindings[6], (AppCompatTextView) bindings[9],
                (TextView) bindings[15]);
        // Slots 12, 7, 4 and 16 have no field in the base class and are only cast into locals. A
        // view of another type in any of these slots throws ClassCastException here.
        ImageView imageView = (ImageView) bindings[12];
        LinearLayout priceLayout = (LinearLayout) bindings[7];
        LinearLayout ratingLayout = (LinearLayout) bindings[4];
        View view21 = (View) bindings[16];
        // Clears the root's plain tag after mapBindings has already read the layout; setRootTag
        // stores the binding under its own key instead.
        rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Set under the same lock that executeBindings() and hasPendingBindings() use, so readers never see a partial update.
        synchronized (this) {
            dirtyFlags = 1;
        }

        // Schedules the first binding pass.
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until something sets the flag nonzero
            // again.
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, just after construction the flag is 1, so this returns true until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
