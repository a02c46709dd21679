/*
 * Binds the update-version dialog with view binding: inflate creates the view and bind checks four
 * children in a fixed order before building the binding. Only the root and the update button are
 * kept; deleteImg and both labels are required but not stored. A missing child ends in a
 * NullPointerException naming the first absent id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

public final class DialogUpdateVersionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton updateBtn;

    public DialogUpdateVersionBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootLayout = constraintLayout;
        this.updateBtn = appCompatButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        View view = layoutInflater.inflate(R.layout.dialog_update_version, null, false);
        return bind(view);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches by hand, so parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View view) {
        // missingId moves ahead of each lookup so the message names the first absent child: with
        // deleteImg and labelTxt present but labelTxt1 absent, it names labelTxt1.
        int missingId = R.id.deleteImg;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.deleteImg) != null) {
            missingId = R.id.labelTxt;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.labelTxt) != null) {
                missingId = R.id.labelTxt1;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.labelTxt1) != null) {
                    missingId = R.id.updateBtn;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.updateBtn);
                    if (appCompatButton != null) {
                        // The cast assumes the root is a ConstraintLayout; any other root type
                        // throws ClassCastException.
                        return new DialogUpdateVersionBinding((ConstraintLayout) view, appCompatButton);
                    }
                }
            }
        }
        // getResourceName returns the package:type/name form used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
