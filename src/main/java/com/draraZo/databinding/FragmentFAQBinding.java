/*
 * Gives typed access to the views of the fragment_f_a_q layout so a screen can use them without
 * its own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * eight required views by id, wraps the included error layout in its own ErrorViewLayoutBinding
 * and passes everything to the private constructor. bind can also be called on a tree that already
 * exists. The object only keeps references set once, so it stays tied to the one tree it was bound
 * to.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_f_a_q.xml.
 */
public final class FragmentFAQBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView faqOrder;

  @NonNull
  public final ProgressBar progressBarOrder;

  @NonNull
  public final RecyclerView order;

  @NonNull
  public final ProgressBar progressBarPrediction;

  @NonNull
  public final RecyclerView prediction;

  @NonNull
  public final TextView noDataTextView;

  /**
   * Held as the included layout's own binding rather than a raw view, so that layout's children
   * are reached through this object's fields.
   */
  @NonNull
  public final ErrorViewLayoutBinding errorViewLayout;

  private FragmentFAQBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull TextView faqOrder,
      @NonNull ProgressBar progressBarOrder, @NonNull RecyclerView order,
      @NonNull ProgressBar progressBarPrediction, @NonNull RecyclerView prediction,
      @NonNull TextView noDataTextView, @NonNull ErrorViewLayoutBinding errorViewLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.faqOrder = faqOrder;
    this.progressBarOrder = progressBarOrder;
    this.order = order;
    this.progressBarPrediction = progressBarPrediction;
    this.prediction = prediction;
    this.noDataTextView = noDataTextView;
    this.errorViewLayout = errorViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and any attaching happens in the separate step below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves id set to the first view that
    // was not found. For example, if textView and faqOrder resolve but progressBarOrder does not,
    // id holds R.id.progressBarOrder and the error names that view; the order of the lookups
    // decides which missing view gets reported.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.faqOrder;
      TextView faqOrder = ViewBindings.findChildViewById(rootView, id);
      if (faqOrder == null) {
        break missingId;
      }

      id = R.id.progressBarOrder;
      ProgressBar progressBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrder == null) {
        break missingId;
      }

      id = R.id.order;
      RecyclerView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.progressBarPrediction;
      ProgressBar progressBarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrediction == null) {
        break missingId;
      }

      id = R.id.prediction;
      RecyclerView prediction = ViewBindings.findChildViewById(rootView, id);
      if (prediction == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      View errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }
      // Binds the included layout's own children, and this call can throw on its own if one of
      // them is missing.
      ErrorViewLayoutBinding binding_errorViewLayout = ErrorViewLayoutBinding.bind(errorViewLayout);

      // The cast requires the bound root to be a ConstraintLayout; a tree with any other root type
      // fails here with ClassCastException.
      return new FragmentFAQBinding(
          (ConstraintLayout) rootView, textView, faqOrder, progressBarOrder, order,
          progressBarPrediction, prediction, noDataTextView, binding_errorViewLayout);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
