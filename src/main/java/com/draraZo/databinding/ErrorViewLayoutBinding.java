package com.draraZo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

/**
 * View binding for the shared error view, used by dialogs that include it.
 */
public final class ErrorViewLayoutBinding {

    public final AppCompatTextView errorHeaderTxt;
    public final AppCompatImageView errorImg;
    public final AppCompatTextView errorTxt;
    public final LinearLayout rootLayout;
    public ErrorViewLayoutBinding(AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout) {
        this.errorHeaderTxt = appCompatTextView;
        this.errorImg = appCompatImageView;
        this.errorTxt = appCompatTextView2;
        this.rootLayout = linearLayout;
    }

    /**
     * Requires the view passed in to be the LinearLayout root of the include; all three children
     * must be present.
     */
    public static ErrorViewLayoutBinding bind(View view) {
        // missingId is updated before each lookup, so the exception names the first child not
        // found.
        int missingId = R.id.errorHeaderTxt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.errorHeaderTxt);
        if (appCompatTextView != null) {
            missingId = R.id.errorImg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.errorImg);
            if (appCompatImageView != null) {
                missingId = R.id.errorTxt;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.errorTxt);
                if (appCompatTextView2 != null) {
                    return new ErrorViewLayoutBinding(appCompatTextView, appCompatImageView, appCompatTextView2, (LinearLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
