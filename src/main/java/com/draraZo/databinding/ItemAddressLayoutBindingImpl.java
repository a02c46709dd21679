/*
 * Builds the address item binding from an inflated view. mapBindings fills a ten-slot array, with
 * the root ConstraintLayout at slot 0 by tag and slots 1 to 9 from sViewsWithIds. The private
 * constructor casts the slots into the superclass, clears the root tag, attaches the binding and
 * marks a pending rebind.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemAddressLayoutBindingImpl extends ItemAddressLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until the array-based constructor sets it to 0x2; the public view constructor leaves it
     * at zero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.deliveryToTxt, 1);
        sViewsWithIds.put(R.id.changeAddressTxt, 2);
        sViewsWithIds.put(R.id.nameTxt, 3);
        sViewsWithIds.put(R.id.addressTypeTxt, 4);
        sViewsWithIds.put(R.id.addressTxt, 5);
        sViewsWithIds.put(R.id.mobileNoTxt, 6);
        sViewsWithIds.put(R.id.selectAddressImg, 7);
        sViewsWithIds.put(R.id.editAddImg, 8);
        sViewsWithIds.put(R.id.deleteAddImg, 9);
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

    public ItemAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemAddressLayoutBindingImpl(View root, Object[] bindings) {
        // Slots are passed out of order to match the parameters: 5 is the address text, 2 the
        // change text, 9 delete, 8 edit, 6 mobile number, 3 name and 7 select. Slots 1 and 4,
        // deliveryToTxt and addressTypeTxt, are mapped but not stored.
        this(root, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2],
                (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[3], (ImageView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit; hasPendingBindings then stays true until executeBindings resets it
        // to zero.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only forwards to the superclass; no tags are cleared and no rebind is requested on this
     * path.
     */
    public ItemAddressLayoutBindingImpl(View root, ConstraintLayout addressLayout, TextView addressTxt,
            TextView changeAddressTxt, ImageView deleteAddImg, ImageView editAddImg, TextView mobileNoTxt,
            TextView nameTxt, ImageView selectAddressImg) {
        super(root, addressLayout, addressTxt, changeAddressTxt, deleteAddImg, editAddImg, mobileNoTxt,
                nameTxt, selectAddressImg);
    }

}
