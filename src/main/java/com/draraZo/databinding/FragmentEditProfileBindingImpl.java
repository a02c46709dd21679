/*
 * Concrete binding for the edit-profile screen. The constructor collects the views of the tree
 * into a twenty-one-slot array with mapBindings, hands fourteen typed views to the base
 * constructor, and requests a first binding pass. A single dirty flag, guarded by the instance
 * lock, records whether that pass is still due; executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  /**
   * Twenty ids take slots 1 to 20 and slot 0 holds the root, which gives the 21 passed to
   * mapBindings. The slot numbers here must match the indexes the constructor reads, or fields
   * receive the wrong views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loginLayout, 1);
    sViewsWithIds.put(R.id.profileImg, 2);
    sViewsWithIds.put(R.id.editUserProfileImg, 3);
    sViewsWithIds.put(R.id.nameEdt, 4);
    sViewsWithIds.put(R.id.emailIdEdt, 5);
    sViewsWithIds.put(R.id.mobileEdt, 6);
    sViewsWithIds.put(R.id.genderSpin, 7);
    sViewsWithIds.put(R.id.languageSpin, 8);
    sViewsWithIds.put(R.id.predictionLabelTxt, 9);
    sViewsWithIds.put(R.id.predictionSpin, 10);
    sViewsWithIds.put(R.id.predictionForImg, 11);
    sViewsWithIds.put(R.id.dateOfBirthEdt, 12);
    sViewsWithIds.put(R.id.timeOfBirthEdt, 13);
    sViewsWithIds.put(R.id.placeOfBirthEdt, 14);
    sViewsWithIds.put(R.id.nextBtn, 15);
    sViewsWithIds.put(R.id.otpProgressBar, 16);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 17);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 18);
    sViewsWithIds.put(R.id.guideLineBottom, 19);
    sViewsWithIds.put(R.id.guideLineTop, 20);
  }

  /**
   * Set to 1 by the constructor and cleared to 0 by executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentEditProfileBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
  }
  private FragmentEditProfileBindingImpl(View root, Object[] bindings) {
    // The base receives views by position, so the slot order here is the contract. For example,
    // slot 12, the dateOfBirthEdt id, is passed first as a TextView, and slot 2, profileImg, is
    // cast to ShapeableImageView. A view whose type differs from its cast throws
    // ClassCastException, and an absent view is passed as null.
    super(root
        , (TextView) bindings[12]
        , (ImageView) bindings[3]
        , (AppCompatEditText) bindings[5]
        , (AppCompatSpinner) bindings[7]
        , (AppCompatSpinner) bindings[8]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[4]
        , (AppCompatButton) bindings[15]
        , (ProgressBar) bindings[16]
        , (TextView) bindings[14]
        , (ImageView) bindings[11]
        , (AppCompatSpinner) bindings[10]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[13]
        );
    // these views are only type-checked, never stored
    Guideline guideLineBottom = (Guideline) bindings[19];
    Guideline guideLineTop = (Guideline) bindings[20];
    Guideline guidelineVerticalLeft = (Guideline) bindings[17];
    Guideline guidelineVerticalRight = (Guideline) bindings[18];
    CardView loginLayout = (CardView) bindings[1];
    TextView predictionLabelTxt = (TextView) bindings[9];
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root is attached before the dirty flag is set to 1 and requestRebind() is called.
    setRootTag(root);
    // Written under the lock that hasPendingBindings also holds while reading.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Clears the flag so no binding pass remains pending.
    synchronized(this) {
        mDirtyFlags = 0x0L;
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
}
