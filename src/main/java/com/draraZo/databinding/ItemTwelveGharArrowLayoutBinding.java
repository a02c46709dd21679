package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for twelve arrow containers, each of which must also hold its down arrow image.
 */
public final class ItemTwelveGharArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrowLayout1;

  @NonNull
  public final ConstraintLayout arrowLayout2;

  @NonNull
  public final ConstraintLayout arrowLayout3;

  @NonNull
  public final ConstraintLayout arrowLayout4;

  @NonNull
  public final ConstraintLayout arrowLayout5;

  @NonNull
  public final ConstraintLayout arrowLayout6;

  @NonNull
  public final ConstraintLayout arrowLayout7;

  @NonNull
  public final ConstraintLayout arrowLayout8;

  @NonNull
  public final ConstraintLayout arrowLayout9;

  @NonNull
  public final ConstraintLayout arrowLayout10;

  @NonNull
  public final ConstraintLayout arrowLayout11;

  @NonNull
  public final ConstraintLayout arrowLayout12;

  @NonNull
  public final ImageView gharArrow1;

  @NonNull
  public final ImageView gharArrow2;

  @NonNull
  public final ImageView gharArrow3;

  @NonNull
  public final ImageView gharArrow4;

  @NonNull
  public final ImageView gharArrow5;

  @NonNull
  public final ImageView gharArrow6;

  @NonNull
  public final ImageView gharArrow7;

  @NonNull
  public final ImageView gharArrow8;

  @NonNull
  public final ImageView gharArrow9;

  @NonNull
  public final ImageView gharArrow10;

  @NonNull
  public final ImageView gharArrow11;

  @NonNull
  public final ImageView gharArrow12;

  /** The same view as the root. */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemTwelveGharArrowLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout arrowLayout1,
      @NonNull ConstraintLayout arrowLayout2, @NonNull ConstraintLayout arrowLayout3,
      @NonNull ConstraintLayout arrowLayout4, @NonNull ConstraintLayout arrowLayout5,
      @NonNull ConstraintLayout arrowLayout6, @NonNull ConstraintLayout arrowLayout7,
      @NonNull ConstraintLayout arrowLayout8, @NonNull ConstraintLayout arrowLayout9,
      @NonNull ConstraintLayout arrowLayout10, @NonNull ConstraintLayout arrowLayout11,
      @NonNull ConstraintLayout arrowLayout12, @NonNull ImageView gharArrow1,
      @NonNull ImageView gharArrow2, @NonNull ImageView gharArrow3, @NonNull ImageView gharArrow4,
      @NonNull ImageView gharArrow5, @NonNull ImageView gharArrow6, @NonNull ImageView gharArrow7,
      @NonNull ImageView gharArrow8, @NonNull ImageView gharArrow9, @NonNull ImageView gharArrow10,
      @NonNull ImageView gharArrow11, @NonNull ImageView gharArrow12) {
    this.rootView = rootView;
    this.arrowLayout1 = arrowLayout1;
    this.arrowLayout2 = arrowLayout2;
    this.arrowLayout3 = arrowLayout3;
    this.arrowLayout4 = arrowLayout4;
    this.arrowLayout5 = arrowLayout5;
    this.arrowLayout6 = arrowLayout6;
    this.arrowLayout7 = arrowLayout7;
    this.arrowLayout8 = arrowLayout8;
    this.arrowLayout9 = arrowLayout9;
    this.arrowLayout10 = arrowLayout10;
    this.arrowLayout11 = arrowLayout11;
    this.arrowLayout12 = arrowLayout12;
    this.gharArrow1 = gharArrow1;
    this.gharArrow2 = gharArrow2;
    this.gharArrow3 = gharArrow3;
    this.gharArrow4 = gharArrow4;
    this.gharArrow5 = gharArrow5;
    this.gharArrow6 = gharArrow6;
    this.gharArrow7 = gharArrow7;
    this.gharArrow8 = gharArrow8;
    this.gharArrow9 = gharArrow9;
    this.gharArrow10 = gharArrow10;
    this.gharArrow11 = gharArrow11;
    this.gharArrow12 = gharArrow12;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwelveGharArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwelveGharArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_twelve_ghar_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwelveGharArrowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.twelveGharArrowLayout1;
      ConstraintLayout arrowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout1 == null) {
        break missingId;
      }

      id = R.id.downArrowImg1;
      ImageView downArrowImg1 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg1 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout2;
      ConstraintLayout arrowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout2 == null) {
        break missingId;
      }

      id = R.id.downArrowImg2;
      ImageView downArrowImg2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg2 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout3;
      ConstraintLayout arrowLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout3 == null) {
        break missingId;
      }

      id = R.id.downArrowImg3;
      ImageView downArrowImg3 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg3 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout4;
      ConstraintLayout arrowLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout4 == null) {
        break missingId;
      }

      id = R.id.downArrowImg4;
      ImageView downArrowImg4 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg4 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout5;
      ConstraintLayout arrowLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout5 == null) {
        break missingId;
      }

      id = R.id.downArrowImg5;
      ImageView downArrowImg5 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg5 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout6;
      ConstraintLayout arrowLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout6 == null) {
        break missingId;
      }

      id = R.id.downArrowImg6;
      ImageView downArrowImg6 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg6 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout7;
      ConstraintLayout arrowLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout7 == null) {
        break missingId;
      }

      id = R.id.downArrowImg7;
      ImageView downArrowImg7 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg7 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout8;
      ConstraintLayout arrowLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout8 == null) {
        break missingId;
      }

      id = R.id.downArrowImg8;
      ImageView downArrowImg8 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg8 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout9;
      ConstraintLayout arrowLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout9 == null) {
        break missingId;
      }

      id = R.id.downArrowImg9;
      ImageView downArrowImg9 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg9 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout10;
      ConstraintLayout arrowLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout10 == null) {
        break missingId;
      }

      id = R.id.downArrowImg10;
      ImageView downArrowImg10 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg10 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout11;
      ConstraintLayout arrowLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout11 == null) {
        break missingId;
      }

      id = R.id.downArrowImg11;
      ImageView downArrowImg11 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg11 == null) {
        break missingId;
      }

      id = R.id.twelveGharArrowLayout12;
      ConstraintLayout arrowLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout12 == null) {
        break missingId;
      }

      id = R.id.downArrowImg12;
      ImageView downArrowImg12 = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImg12 == null) {
        break missingId;
      }

      id = R.id.gharArrow1;
      ImageView gharArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow1 == null) {
        break missingId;
      }

      id = R.id.gharArrow2;
      ImageView gharArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow2 == null) {
        break missingId;
      }

      id = R.id.gharArrow3;
      ImageView gharArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow3 == null) {
        break missingId;
      }

      id = R.id.gharArrow4;
      ImageView gharArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow4 == null) {
        break missingId;
      }

      id = R.id.gharArrow5;
      ImageView gharArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow5 == null) {
        break missingId;
      }

      id = R.id.gharArrow6;
      ImageView gharArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow6 == null) {
        break missingId;
      }

      id = R.id.gharArrow7;
      ImageView gharArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow7 == null) {
        break missingId;
      }

      id = R.id.gharArrow8;
      ImageView gharArrow8 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow8 == null) {
        break missingId;
      }

      id = R.id.gharArrow9;
      ImageView gharArrow9 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow9 == null) {
        break missingId;
      }

      id = R.id.gharArrow10;
      ImageView gharArrow10 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow10 == null) {
        break missingId;
      }

      id = R.id.gharArrow11;
      ImageView gharArrow11 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow11 == null) {
        break missingId;
      }

      id = R.id.gharArrow12;
      ImageView gharArrow12 = ViewBindings.findChildViewById(rootView, id);
      if (gharArrow12 == null) {
        break missingId;
      }

      return new ItemTwelveGharArrowLayoutBinding(
          (ConstraintLayout) rootView, arrowLayout1, arrowLayout2, arrowLayout3, arrowLayout4,
          arrowLayout5, arrowLayout6, arrowLayout7, arrowLayout8, arrowLayout9, arrowLayout10,
          arrowLayout11, arrowLayout12, gharArrow1, gharArrow2, gharArrow3, gharArrow4, gharArrow5,
          gharArrow6, gharArrow7, gharArrow8, gharArrow9, gharArrow10, gharArrow11, gharArrow12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
