package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;

/**
 * View binding for an FAQ card. It inflates the layout itself and checks its children before it is
 * built.
 */
public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView answerText;

  private ItemFaqBinding(
      @NonNull CardView rootView, @NonNull TextView questionText, @NonNull ImageView expandIcon,
      @NonNull TextView answerText) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.expandIcon = expandIcon;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.allbg;
      LinearLayout allbg = ViewBindings.findChildViewById(rootView, id);
      if (allbg == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      return new ItemFaqBinding((CardView) rootView, questionText, expandIcon, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
