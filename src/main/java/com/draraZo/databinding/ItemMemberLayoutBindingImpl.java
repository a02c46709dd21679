/*
 * Builds the binding for a member row that also carries a select image and a divider: mapBindings
 * fills thirteen slots, with slot 0 as the root ConstraintLayout and slots 1 to 12 as the ids in
 * sViewsWithIds. Twelve slots go to the base constructor, and slot 8 is only cast. Flag 0x2 marks
 * pending work until executeBindings clears it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemMemberLayoutBindingImpl extends ItemMemberLayoutBinding {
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
    // The view id takes slot 8, between the plan-expiry text and the edit image, and it is the
    // only mapped slot not passed to the base constructor.
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.editAddImg, 9);
    sViewsWithIds.put(R.id.deleteAddImg, 10);
    sViewsWithIds.put(R.id.selectUserImg, 11);
    sViewsWithIds.put(R.id.dividerView, 12);
  }

  public ItemMemberLayoutBindingImpl(@NonNull View root) {
    // Thirteen slots: twelve ids plus slot 0 for the root.
    this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
  }
  private ItemMemberLayoutBindingImpl(View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot numbers, so the delete image (slot 10)
    // precedes the divider (slot 12) and edit image (slot 9), and selectUserImg (slot 11) comes
    // just after the root (slot 0).
    super(root
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // the remaining view is only type-checked
    View view = (View) bindings[8];
    // Clears the tag that placed the root in slot 0, then setRootTag links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Flag 0x2 marks the binding dirty until executeBindings() runs.
        mDirtyFlags = 0x2L;
    }
    // Asks the data binding library to run executeBindings later, which here only resets the
    // flags.
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Resets the flags so hasPendingBindings() returns false.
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
