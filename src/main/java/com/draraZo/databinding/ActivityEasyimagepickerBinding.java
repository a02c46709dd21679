/*
 * View binding for a layout whose root is a ConstraintLayout and that exposes no child views. It
 * only inflates the layout and wraps its root.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draraZo.R;

public final class ActivityEasyimagepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEasyimagepickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyimagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyimagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attaching is asked for. The root takes its layout params
    // from a non-null parent and is then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_easyimagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyimagepickerBinding bind(@NonNull View rootView) {
    // A null root is rejected with its own message. A root that is not a ConstraintLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEasyimagepickerBinding((ConstraintLayout) rootView);
  }
}
