package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

/**
 * Binding for the cart row. The root CardView is the only typed field, while eight children are
 * tracked by slot.
 */
public class ItemCartLayoutBindingImpl extends ItemCartLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.productImg, 1);
        sparseIntArray.put(R.id.deleteImg, 2);
        sparseIntArray.put(R.id.productNameTxt, 3);
        sparseIntArray.put(R.id.productDesTxt, 4);
        sparseIntArray.put(R.id.notificationDateTxt, 5);
        sparseIntArray.put(R.id.minusTxt, 6);
        sparseIntArray.put(R.id.productCountTxt, 7);
        sparseIntArray.put(R.id.plusTxt, 8);
    }

    public ItemCartLayoutBindingImpl(View view) {
        // The array size is 9: the root in slot 0 plus slots 1 to 8 from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    /**
     * The casts below have no fields. They make a layout whose view type changed fail at
     * construction instead of later.
     */
    private ItemCartLayoutBindingImpl(View view, Object[] bindings) {
        super(view, (CardView) bindings[0]);
        // Type checks for mapped views that have no field
        ImageView deleteImg = (ImageView) bindings[2];
        TextView minusTxt = (TextView) bindings[6];
        TextView notificationDateTxt = (TextView) bindings[5];
        TextView plusTxt = (TextView) bindings[8];
        TextView productCountTxt = (TextView) bindings[7];
        TextView productDesTxt = (TextView) bindings[4];
        // productImg must be a ShapeableImageView in the layout, not just an ImageView, or this
        // cast throws.
        ShapeableImageView productImg = (ShapeableImageView) bindings[1];
        TextView productNameTxt = (TextView) bindings[3];
        // Setting all bits first means hasPendingBindings() treats the binding as pending during setup.
        this.mDirtyFlags = -1;
        this.rootCard.setTag(null);
        // setRootTag(view) runs after the tag is cleared so the root is associated with this binding.
        setRootTag(view);
        synchronized (this) {
            // After setup, the flags are narrowed to one bit before requestRebind() asks for the first bind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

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
