package com.draraZo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding base for the member list dialog; it only stores the seven views passed to
 * its constructor, and its constructor passes zero as the last argument to ViewDataBinding.
 */
public abstract class DialogMemberListBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatImageView closeImage;

  public final TextView titleText;

  public final LinearLayout memberLayout;

  public final TextView emptyText;

  public final RecyclerView memberRecyclerView;

  public final AutoCompleteTextView searchInput;

  public final TextView addMemberText;

  public DialogMemberListBinding(View view, AppCompatImageView closeImage, TextView titleText,
      LinearLayout memberLayout, TextView emptyText, RecyclerView memberRecyclerView,
      AutoCompleteTextView searchInput, TextView addMemberText) {
    super(null, view, 0);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.memberLayout = memberLayout;
    this.emptyText = emptyText;
    this.memberRecyclerView = memberRecyclerView;
    this.searchInput = searchInput;
    this.addMemberText = addMemberText;
  }
}
