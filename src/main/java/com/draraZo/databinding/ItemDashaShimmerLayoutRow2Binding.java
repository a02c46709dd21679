package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * View binding for a shimmer row that needs four placeholder children, view1 to view4.
 */
public final class ItemDashaShimmerLayoutRow2Binding {
    @NonNull
    public final ShimmerLayout rootView;

    public ItemDashaShimmerLayoutRow2Binding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemDashaShimmerLayoutRow2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Adding a placeholder to this row means adding a check here, or bind will not report
            // it when it is missing.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new ItemDashaShimmerLayoutRow2Binding((ShimmerLayout) rootView);
        }
        // The resource name resolves the ID that failed, which turns the exception message into a
        // readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
