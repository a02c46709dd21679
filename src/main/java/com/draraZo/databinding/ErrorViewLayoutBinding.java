package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

/**
 * View binding for the shared error view, used by dialogs that include it.
 */
public final class ErrorViewLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView errorHeaderTxt;
    @NonNull
    public final AppCompatImageView errorImg;
    @NonNull
    public final AppCompatTextView errorTxt;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final AppCompatTextView tvMessageUpdate;

    /** The same view as errorImg. */
    @NonNull
    public final AppCompatImageView errorImage;

    /** The same view as errorImg. */
    @NonNull
    public final AppCompatImageView image;

    /** The same view as errorHeaderTxt. */
    @NonNull
    public final AppCompatTextView headerText;

    /** The same view as errorHeaderTxt. */
    @NonNull
    public final AppCompatTextView errorHeaderText;

    /** The same view as errorHeaderTxt. */
    @NonNull
    public final AppCompatTextView errorTitle;

    /** The same view as errorHeaderTxt. */
    @NonNull
    public final AppCompatTextView title;

    /** The same view as errorHeaderTxt. */
    @NonNull
    public final AppCompatTextView headerTxt;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView messageText;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView errorMessage;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView descriptionText;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView errorDescriptionText;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView description;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView details;

    /** The same view as errorTxt. */
    @NonNull
    public final AppCompatTextView tvMessage;

    /** The same view as the root. */
    @NonNull
    public final LinearLayout errorLayout;

    /** The same view as the root. */
    @NonNull
    public final LinearLayout container;

    /** The same view as the root. */
    @NonNull
    public final LinearLayout errorContainer;

    /** The same view as the root. */
    @NonNull
    public final LinearLayout errorViewContainer;

    /** The same view as the root. */
    @NonNull
    public final LinearLayout noInternetView;

    public ErrorViewLayoutBinding(AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout,
            AppCompatButton appCompatButton, AppCompatTextView appCompatTextView3) {
        this.errorHeaderTxt = appCompatTextView;
        this.errorImg = appCompatImageView;
        this.errorTxt = appCompatTextView2;
        this.rootLayout = linearLayout;
        this.btnRetry = appCompatButton;
        this.tvMessageUpdate = appCompatTextView3;
        this.errorImage = appCompatImageView;
        this.image = appCompatImageView;
        this.headerText = appCompatTextView;
        this.errorHeaderText = appCompatTextView;
        this.errorTitle = appCompatTextView;
        this.title = appCompatTextView;
        this.headerTxt = appCompatTextView;
        this.messageText = appCompatTextView2;
        this.errorMessage = appCompatTextView2;
        this.descriptionText = appCompatTextView2;
        this.errorDescriptionText = appCompatTextView2;
        this.description = appCompatTextView2;
        this.details = appCompatTextView2;
        this.tvMessage = appCompatTextView2;
        this.errorLayout = linearLayout;
        this.container = linearLayout;
        this.errorContainer = linearLayout;
        this.errorViewContainer = linearLayout;
        this.noInternetView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the view passed in to be the LinearLayout root of the include; all three children
     * must be present.
     * btnRetry and tvMessageUpdate are required as well.
     */
    @NonNull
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
                    missingId = R.id.btnRetry;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnRetry);
                    if (appCompatButton != null) {
                        missingId = R.id.tvMessageUpdate;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMessageUpdate);
                        if (appCompatTextView3 != null) {
                            return new ErrorViewLayoutBinding(appCompatTextView, appCompatImageView, appCompatTextView2, (LinearLayout) view,
                                    appCompatButton, appCompatTextView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
