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
 * View binding for an FAQ card whose root is a CardView. inflate builds the item layout and passes
 * its root to bind, which looks up four children by id and throws if any is absent. It keeps three
 * of them: the answer text, the expand icon and the question text. The allbg LinearLayout is
 * required but not stored.
 */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final TextView questionText;

    public ItemFaqBinding(@NonNull CardView rootView, @NonNull TextView answerText,
            @NonNull ImageView expandIcon, @NonNull TextView questionText) {
        this.rootView = rootView;
        this.answerText = answerText;
        this.expandIcon = expandIcon;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params that the XML gives the root are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The parent only shapes the layout params, and addView
        // below attaches when asked, which throws a NullPointerException if attachToParent is true
        // and parent is null.
        View rootView = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order allbg, answerTextView, expandIcon, questionTextView, and id
        // keeps the one that failed. If expandIcon is missing, the thrown message names
        // expandIcon, and questionTextView is never searched.
        missingId: {
            id = R.id.allbg;
            LinearLayout allbg = ViewBindings.findChildViewById(rootView, id);
            if (allbg == null) {
                break missingId;
            }

            id = R.id.answerTextView;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.questionTextView;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // The fields take names that differ from their ids: answerTextView becomes answerText
            // and questionTextView becomes questionText. The root must be a CardView, or this cast
            // throws.
            return new ItemFaqBinding((CardView) rootView, answerText, expandIcon, questionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
