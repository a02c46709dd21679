/*
 * Binds the acharya list screen: a ConstraintLayout root with a help text, a loading shimmer bound
 * through ItemAcharyaShimmerLayoutBinding, a RecyclerView for the list, and an error block. The
 * error block's container, image and header text are exposed as separate fields. bind resolves all
 * six ids in a fixed order and either builds the binding or throws, naming the first id not found;
 * the inflate overloads only produce the root and pass it to bind.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_acharya_list.xml.
 */
public final class FragmentAcharyaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView needHelpTxt;

  /**
   * Nested binding over the included shimmer layout rather than the raw view.
   */
  @NonNull
  public final ItemAcharyaShimmerLayoutBinding shimmer;

  @NonNull
  public final RecyclerView acharyaListRecyclerView;

  /**
   * Held as the error container itself, unlike FragmentAboutUsBinding, which wraps its error view
   * in ErrorViewLayoutBinding; errorImg and errorHeaderTxt are separate lookups from the same
   * root.
   */
  @NonNull
  public final LinearLayout errorViewLayout;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorHeaderTxt;

  private FragmentAcharyaListBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView needHelpTxt,
      @NonNull ItemAcharyaShimmerLayoutBinding shimmer,
      @NonNull RecyclerView acharyaListRecyclerView, @NonNull LinearLayout errorViewLayout,
      @NonNull ImageView errorImg, @NonNull TextView errorHeaderTxt) {
    this.rootView = rootView;
    this.needHelpTxt = needHelpTxt;
    this.shimmer = shimmer;
    this.acharyaListRecyclerView = acharyaListRecyclerView;
    this.errorViewLayout = errorViewLayout;
    this.errorImg = errorImg;
    this.errorHeaderTxt = errorHeaderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcharyaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcharyaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; it is added to parent only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_acharya_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcharyaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.needHelpTxt;
      TextView needHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTxt == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so with the shimmer present but
      // the RecyclerView missing, this bind still runs before the exception is thrown.
      ItemAcharyaShimmerLayoutBinding binding_shimmer = ItemAcharyaShimmerLayoutBinding.bind(shimmer);

      id = R.id.acharyaListRecyclerView;
      RecyclerView acharyaListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acharyaListRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      // findChildViewById searches the whole tree under rootView, so the error-block views are
      // found by id however deeply they sit.
      LinearLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.errorImg;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorHeaderTxt;
      TextView errorHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; needHelpTxt and errorHeaderTxt are both
      // TextView, so swapping them would still compile but bind the wrong views.
      return new FragmentAcharyaListBinding(
          (ConstraintLayout) rootView, needHelpTxt, binding_shimmer, acharyaListRecyclerView,
          errorViewLayout, errorImg, errorHeaderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
