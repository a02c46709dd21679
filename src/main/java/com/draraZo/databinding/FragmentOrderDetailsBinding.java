/*
 * Holds the views of the order-details screen as public final fields of an abstract data binding.
 * The fields cover the order header with its cancel button, the product and tracking lists, a
 * profile card with a PDF download button, the price breakdown with a retry-payment button, the
 * shipping address card, and the invoice, FAQ and return links. The constructor only stores the
 * views it is given and does no lookup of its own.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentOrderDetailsBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CardView addressDetailLayout;

  @NonNull
  public final AppCompatButton cancelOrderBtn;

  @NonNull
  public final TextView dateOfBirthTimeTxt;

  @NonNull
  public final TextView discountValueTxt;

  /**
   * The three divider fields are typed as plain View, so only View methods such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View dividerBg;

  @NonNull
  public final View dividerBg3;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final TextView downloadInvoiceTxt;

  @NonNull
  public final AppCompatButton downloadLalKitabPdfBtn;

  @NonNull
  public final TextView faqTxt;

  @NonNull
  public final TextView lalKitabNotesTxt;

  @NonNull
  public final TextView lalUserNameTxt;

  @NonNull
  public final AppCompatTextView orderDateTimeValueTxt;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView orderStatusTxt;

  /**
   * Neither list gets an adapter or layout manager in this class; code using the binding must set
   * them before any items show.
   */
  @NonNull
  public final RecyclerView orderTrackingStatusRecyclerView;

  @NonNull
  public final TextView payValueTxt;

  @NonNull
  public final ImageView pdfImg;

  @NonNull
  public final TextView phoneNumberValueTxt;

  @NonNull
  public final TextView placeTxt;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final ShapeableImageView profileImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton retryPaymentBtn;

  @NonNull
  public final TextView returnRefundTxt;

  @NonNull
  public final TextView rewardsValueTxt;

  @NonNull
  public final TextView shippingAddressValueTxt;

  @NonNull
  public final TextView subPriceValueTxt;

  @NonNull
  public final TextView topay;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final CardView userProfileView;

  /**
   * Parameters are in alphabetical order of field name and are matched by position, not by name;
   * many share the type TextView, so swapping two in a caller still compiles but shows text in the
   * wrong view. Every field is final, so each new field needs both a parameter and an assignment
   * here.
   */
  public FragmentOrderDetailsBinding(View _root,
      CardView addressDetailLayout, AppCompatButton cancelOrderBtn, TextView dateOfBirthTimeTxt,
      TextView discountValueTxt, View dividerBg, View dividerBg3, View dividerView1,
      TextView downloadInvoiceTxt, AppCompatButton downloadLalKitabPdfBtn, TextView faqTxt,
      TextView lalKitabNotesTxt, TextView lalUserNameTxt, AppCompatTextView orderDateTimeValueTxt,
      ConstraintLayout orderDetailLayout, TextView orderIdTxt, TextView orderStatusTxt,
      RecyclerView orderTrackingStatusRecyclerView, TextView payValueTxt, ImageView pdfImg,
      TextView phoneNumberValueTxt, TextView placeTxt, RecyclerView productRecyclerView,
      ShapeableImageView profileImg, ProgressBar progress, AppCompatButton retryPaymentBtn,
      TextView returnRefundTxt, TextView rewardsValueTxt, TextView shippingAddressValueTxt,
      TextView subPriceValueTxt, TextView topay, TextView userNameTxt, CardView userProfileView) {
    // No view lookup happens in this class; each argument is stored exactly as given.
    super(null, _root, 0);
    this.addressDetailLayout = addressDetailLayout;
    this.cancelOrderBtn = cancelOrderBtn;
    this.dateOfBirthTimeTxt = dateOfBirthTimeTxt;
    this.discountValueTxt = discountValueTxt;
    this.dividerBg = dividerBg;
    this.dividerBg3 = dividerBg3;
    this.dividerView1 = dividerView1;
    this.downloadInvoiceTxt = downloadInvoiceTxt;
    this.downloadLalKitabPdfBtn = downloadLalKitabPdfBtn;
    this.faqTxt = faqTxt;
    this.lalKitabNotesTxt = lalKitabNotesTxt;
    this.lalUserNameTxt = lalUserNameTxt;
    this.orderDateTimeValueTxt = orderDateTimeValueTxt;
    this.orderDetailLayout = orderDetailLayout;
    this.orderIdTxt = orderIdTxt;
    this.orderStatusTxt = orderStatusTxt;
    this.orderTrackingStatusRecyclerView = orderTrackingStatusRecyclerView;
    this.payValueTxt = payValueTxt;
    this.pdfImg = pdfImg;
    this.phoneNumberValueTxt = phoneNumberValueTxt;
    this.placeTxt = placeTxt;
    this.productRecyclerView = productRecyclerView;
    this.profileImg = profileImg;
    this.progress = progress;
    this.retryPaymentBtn = retryPaymentBtn;
    this.returnRefundTxt = returnRefundTxt;
    this.rewardsValueTxt = rewardsValueTxt;
    this.shippingAddressValueTxt = shippingAddressValueTxt;
    this.subPriceValueTxt = subPriceValueTxt;
    this.topay = topay;
    this.userNameTxt = userNameTxt;
    this.userProfileView = userProfileView;
  }
}
