/*
 * Gives typed access to the views of the fragment_match_making layout: two matching LinearLayout
 * blocks of three TextViews each, a member label, a RecyclerView and an AppCompatButton. Either
 * inflate overload inflates the layout and passes the new root to bind, and bind can also be used
 * on a tree that already exists. bind looks up all eleven views by id in a fixed order and only
 * builds the object once every lookup has succeeded. After that, the instance just keeps those
 * references.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_match_making.xml.
 */
public final class FragmentMatchMakingBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; the cast in bind ensures it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boyLayout;

  @NonNull
  public final TextView boyNameTxt;

  @NonNull
  public final TextView boyDetailsTxt;

  @NonNull
  public final TextView boyPlaceTxt;

  @NonNull
  public final LinearLayout girlLayout;

  @NonNull
  public final TextView girlNameTxt;

  @NonNull
  public final TextView girlDetailsTxt;

  @NonNull
  public final TextView girlPlaceTxt;

  @NonNull
  public final TextView memberLabelTxt;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final AppCompatButton matchBtn;

  /**
   * Private, so bind is the only way to build an instance, and every field arrives non-null.
   */
  private FragmentMatchMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boyLayout,
      @NonNull TextView boyNameTxt,
      @NonNull TextView boyDetailsTxt,
      @NonNull TextView boyPlaceTxt,
      @NonNull LinearLayout girlLayout,
      @NonNull TextView girlNameTxt,
      @NonNull TextView girlDetailsTxt,
      @NonNull TextView girlPlaceTxt,
      @NonNull TextView memberLabelTxt,
      @NonNull RecyclerView memberRecyclerView,
      @NonNull AppCompatButton matchBtn) {
    this.rootView = rootView;
    this.boyLayout = boyLayout;
    this.boyNameTxt = boyNameTxt;
    this.boyDetailsTxt = boyDetailsTxt;
    this.boyPlaceTxt = boyPlaceTxt;
    this.girlLayout = girlLayout;
    this.girlNameTxt = girlNameTxt;
    this.girlDetailsTxt = girlDetailsTxt;
    this.girlPlaceTxt = girlPlaceTxt;
    this.memberLabelTxt = memberLabelTxt;
    this.memberRecyclerView = memberRecyclerView;
    this.matchBtn = matchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is used only to make layout params. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_match_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchMakingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so breaking out of the labeled block keeps
    // the id of the first view that was not found. For example, a layout where only matchBtn is
    // missing passes ten checks, reaches the eleventh lookup with id = R.id.matchBtn, and the
    // error names matchBtn. Unlike the other bindings in this package, this one has no included
    // layout, so no nested bind call can fail partway through.
    missingId: {
      id = R.id.boyLayout;
      LinearLayout boyLayout = ViewBindings.findChildViewById(rootView, id);
      if (boyLayout == null) {
        break missingId;
      }

      id = R.id.boyNameTxt;
      TextView boyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (boyNameTxt == null) {
        break missingId;
      }

      id = R.id.boyDetailsTxt;
      TextView boyDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (boyDetailsTxt == null) {
        break missingId;
      }

      id = R.id.boyPlaceTxt;
      TextView boyPlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (boyPlaceTxt == null) {
        break missingId;
      }

      id = R.id.girlLayout;
      LinearLayout girlLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlLayout == null) {
        break missingId;
      }

      id = R.id.girlNameTxt;
      TextView girlNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (girlNameTxt == null) {
        break missingId;
      }

      id = R.id.girlDetailsTxt;
      TextView girlDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (girlDetailsTxt == null) {
        break missingId;
      }

      id = R.id.girlPlaceTxt;
      TextView girlPlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (girlPlaceTxt == null) {
        break missingId;
      }

      id = R.id.memberLabelTxt;
      TextView memberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberLabelTxt == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.matchBtn;
      // The lookup is typed to AppCompatButton, so the view under this id must be that class or a
      // subclass; otherwise the assignment fails with ClassCastException rather than a null check.
      AppCompatButton matchBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchBtn == null) {
        break missingId;
      }

      // This runs only after all eleven checks have passed. Casting rootView requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentMatchMakingBinding((ConstraintLayout) rootView, boyLayout, boyNameTxt, boyDetailsTxt, boyPlaceTxt, girlLayout, girlNameTxt, girlDetailsTxt, girlPlaceTxt, memberLabelTxt, memberRecyclerView, matchBtn);
    }
    // This point is reached only by a break. It turns the numeric id left in id into its resource
    // name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
