package com.draraZo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

/**
 * View binding whose bind step checks that three placeholder children exist before wrapping the
 * root.
 */
public final class ItemDashaShimmerLayoutRow15Binding {
    @NonNull
    public final ShimmerLayout rootView;

    public ItemDashaShimmerLayoutRow15Binding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemDashaShimmerLayoutRow15Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the ID being looked up, so after a break it names the view that was
            // missing.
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

            return new ItemDashaShimmerLayoutRow15Binding((ShimmerLayout) rootView);
        }
        // Reached only through a break, when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
