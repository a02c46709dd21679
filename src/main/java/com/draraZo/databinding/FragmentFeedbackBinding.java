/*
 * Declares the view fields of the fragment_feedback layout: three text inputs, a card, a send
 * button and the nested error-view binding. inflate lets the data binding library build the
 * subclass for that layout and casts it to this type.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentFeedbackBinding extends BaseDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatEditText nameEditText;

  public final ErrorViewLayoutBinding errorViewBinding;

  public final AppCompatEditText emailEditText;

  public final CardView loginCard;

  public final AppCompatEditText feedbackMessageEditText;

  public final AppCompatButton sendFeedbackButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Three parameters share the AppCompatEditText type, so their order must match the caller's; a
   * swap compiles silently.
   */
  public FragmentFeedbackBinding(View root,
      AppCompatEditText nameEditText, ErrorViewLayoutBinding errorViewBinding,
      AppCompatEditText emailEditText, CardView loginCard,
      AppCompatEditText feedbackMessageEditText, AppCompatButton sendFeedbackButton) {
    super(null, root, 0);
    this.nameEditText = nameEditText;
    this.errorViewBinding = errorViewBinding;
    this.emailEditText = emailEditText;
    this.loginCard = loginCard;
    this.feedbackMessageEditText = feedbackMessageEditText;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, parent, attachToParent, null);
  }
}
