/*
 * Concrete binding for the rate-us layout: sixteen ids map to slots 1 to 16 of a 17-slot array,
 * seven slots feed the parent's fields, and the rest are only type-checked. A dirty flag set at
 * construction and cleared by executeBindings backs hasPendingBindings.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentRateUsBindingImpl extends FragmentRateUsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rateUsDetailsTxt, 1);
    sViewsWithIds.put(R.id.loginLayout, 2);
    sViewsWithIds.put(R.id.rateLabelTxt, 3);
    sViewsWithIds.put(R.id.emojiLayout, 4);
    // Emoji ids take consecutive slots 5 to 9, matching the order of the five ImageView
    // constructor parameters.
    sViewsWithIds.put(R.id.rateEmojiImg1, 5);
    sViewsWithIds.put(R.id.rateEmojiImg2, 6);
    sViewsWithIds.put(R.id.rateEmojiImg3, 7);
    sViewsWithIds.put(R.id.rateEmojiImg4, 8);
    sViewsWithIds.put(R.id.rateEmojiImg5, 9);
    sViewsWithIds.put(R.id.reviewTxt, 10);
    sViewsWithIds.put(R.id.reviewMsgEdt, 11);
    sViewsWithIds.put(R.id.submitBtn, 12);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 13);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 14);
    sViewsWithIds.put(R.id.guideLineBottom, 15);
    sViewsWithIds.put(R.id.guideLineTop, 16);
  }

  public long mDirtyFlags = -1;

  public FragmentRateUsBindingImpl(View root) {
    // 17 is one more than the highest slot, 16 for guideLineTop.
    this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
  }

  private FragmentRateUsBindingImpl(View root, Object[] bindings) {
    // Example: R.id.reviewMsgEdt maps to slot 11, which is cast to AppCompatEditText and becomes
    // reviewMsgEdt; slot 10, reviewTxt, stays local.
    super(root
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (AppCompatEditText) bindings[11]
        , (AppCompatButton) bindings[12]
        );
    // Type-checks the views that have no field of their own
    LinearLayout emojiLayout = (LinearLayout) bindings[4];
    Guideline guideLineBottom = (Guideline) bindings[15];
    Guideline guideLineTop = (Guideline) bindings[16];
    Guideline guidelineVerticalLeft = (Guideline) bindings[13];
    Guideline guidelineVerticalRight = (Guideline) bindings[14];
    CardView loginLayout = (CardView) bindings[2];
    TextView rateLabelTxt = (TextView) bindings[3];
    AppCompatTextView rateUsDetailsTxt = (AppCompatTextView) bindings[1];
    TextView reviewTxt = (TextView) bindings[10];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    synchronized (this) {
      // Set to 1 so a binding pass counts as pending until requestRebind leads to executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears all flags; no variables exist, so there is nothing else to bind.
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
}
