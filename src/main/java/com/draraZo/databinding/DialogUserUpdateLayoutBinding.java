/*
 * Binds the user update dialog: bind looks up five children in a fixed order and keeps the cancel
 * and save buttons plus the root. deleteImg and the two labels are only verified. Both inflate
 * overloads end in bind, so the same checks apply however the view was created, and a failed
 * lookup throws a NullPointerException naming the first absent id.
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

public final class DialogUserUpdateLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatButton saveBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Argument order is root, cancel, save; both buttons share one type, so swapping the last two
     * would compile and swap their roles.
     */
    public DialogUserUpdateLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        this.rootLayout = constraintLayout;
        this.cancelBtn = appCompatButton;
        this.saveBtn = appCompatButton2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogUserUpdateLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the caller adds the root to a container.
        View view = layoutInflater.inflate(R.layout.dialog_user_update_layout, null, false);
        return bind(view);
    }

    @NonNull
    public static DialogUserUpdateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_user_update_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogUserUpdateLayoutBinding bind(@NonNull View view) {
        // missingId moves ahead of each lookup: if cancelBtn, deleteImg and labelTxt exist but
        // labelTxt1 does not, the message names labelTxt1.
        int missingId = R.id.cancelBtn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cancelBtn);
        if (appCompatButton != null) {
            missingId = R.id.deleteImg;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.deleteImg) != null) {
                missingId = R.id.labelTxt;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.labelTxt) != null) {
                    missingId = R.id.labelTxt1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.labelTxt1) != null) {
                        missingId = R.id.saveBtn;
                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.saveBtn);
                        if (appCompatButton2 != null) {
                            // The root is cast to ConstraintLayout; another root type throws
                            // ClassCastException.
                            return new DialogUserUpdateLayoutBinding((ConstraintLayout) view, appCompatButton, appCompatButton2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
