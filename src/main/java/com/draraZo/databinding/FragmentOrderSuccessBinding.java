/*
 * Gives typed access to five TextViews of the fragment_order_success layout. inflate builds the
 * tree and passes it to bind, which finds each view by id in order and throws if any is missing.
 * bind also works on an existing tree. The instance keeps those references for its lifetime and
 * holds no other state.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for fragment_order_success.xml.
 */
public final class FragmentOrderSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView orderStatusTxt;

  @NonNull
  public final TextView myOrderView;

  @NonNull
  public final TextView downloadInvoiceView;

  @NonNull
  public final TextView addToCartTxt;

  private FragmentOrderSuccessBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView orderIdTxt,
      @NonNull TextView orderStatusTxt, @NonNull TextView myOrderView,
      @NonNull TextView downloadInvoiceView, @NonNull TextView addToCartTxt) {
    this.rootView = rootView;
    this.orderIdTxt = orderIdTxt;
    this.orderStatusTxt = orderStatusTxt;
    this.myOrderView = myOrderView;
    this.downloadInvoiceView = downloadInvoiceView;
    this.addToCartTxt = addToCartTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent is used only for layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first absent view.
    // For example, if only addToCartTxt is missing, four checks pass and id is R.id.addToCartTxt
    // when the block is left.
    missingId: {
      id = R.id.orderIdTxt;
      TextView orderIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTxt == null) {
        break missingId;
      }

      id = R.id.orderStatusTxt;
      TextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      id = R.id.myOrderView;
      TextView myOrderView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderView == null) {
        break missingId;
      }

      id = R.id.downloadInvoiceView;
      TextView downloadInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoiceView == null) {
        break missingId;
      }

      id = R.id.addToCartTxt;
      TextView addToCartTxt = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentOrderSuccessBinding(
          (ConstraintLayout) rootView, orderIdTxt, orderStatusTxt, myOrderView,
          downloadInvoiceView, addToCartTxt);
    }
    // This point is reached only by a break, and the message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
