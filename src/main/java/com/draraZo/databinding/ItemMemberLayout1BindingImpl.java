/*
 * Builds the binding for a member row: mapBindings fills ten slots, with slot 0 as the root
 * ConstraintLayout and slots 1 to 9 as the ids in sViewsWithIds. Every slot is passed to the base
 * constructor, so no view is left only as a local. The constructor then sets flag 0x2 and requests
 * a rebind, and executeBindings only clears the flags.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemMemberLayout1BindingImpl extends ItemMemberLayout1Binding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileImg, 1);
    sViewsWithIds.put(R.id.nameTxt, 2);
    sViewsWithIds.put(R.id.tickImg, 3);
    sViewsWithIds.put(R.id.dateTimeTxt, 4);
    sViewsWithIds.put(R.id.addressTxt, 5);
    sViewsWithIds.put(R.id.userPlanTxt, 6);
    sViewsWithIds.put(R.id.planExpireDateTxt, 7);
    sViewsWithIds.put(R.id.editAddImg, 8);
    sViewsWithIds.put(R.id.deleteAddImg, 9);
  }

  public ItemMemberLayout1BindingImpl(@NonNull View root) {
    // Ten slots: nine ids plus slot 0 for the root.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private ItemMemberLayout1BindingImpl(View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot numbers: address 5, dateTime 4, delete 9,
    // edit 8, name 2, planExpire 7, profile 1, root 0, tick 3, userPlan 6.
    super(root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag that placed the root in slot 0, then setRootTag links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Flag 0x2 keeps hasPendingBindings() true until executeBindings() clears it.
        mDirtyFlags = 0x2L;
    }
    // Asks the data binding library to run executeBindings later, which here only resets the
    // flags.
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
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

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
