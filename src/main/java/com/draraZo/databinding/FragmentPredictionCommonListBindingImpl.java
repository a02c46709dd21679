/*
 * Connects the daily prediction list layout to typed view references. mapBindings fills a 20-slot
 * array from the inflated root, finding slots 0 to 2 by binding tag and the rest by id. The
 * constructor casts the slots for FragmentPredictionCommonListBinding, wraps the two included
 * shimmer layouts, then clears the tags and queues a binding pass that only resets the dirty flag.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.discretescrollview.DiscreteScrollView;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class FragmentPredictionCommonListBindingImpl extends FragmentPredictionCommonListBinding {

    /**
     * Maps a view id to its array slot; the tagged views in slots 0, 1 and 2 are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every slot must match the constructor's index and cast: weekListRecyclerView is slot 9,
        // which is read as bindings[9] and cast to DiscreteScrollView.
        sViewsWithIds.put(R.id.weekShimmerLayout, 3);
        sViewsWithIds.put(R.id.shimmerLayout2, 4);
        sViewsWithIds.put(R.id.dateView, 5);
        sViewsWithIds.put(R.id.backwardDateImg, 6);
        sViewsWithIds.put(R.id.shubhSamayTxt, 7);
        sViewsWithIds.put(R.id.forwardDateImg, 8);
        sViewsWithIds.put(R.id.weekListRecyclerView, 9);
        sViewsWithIds.put(R.id.dialyViewGroup, 10);
        sViewsWithIds.put(R.id.planetNameTxt, 11);
        sViewsWithIds.put(R.id.predictionRecyclerView, 12);
        sViewsWithIds.put(R.id.errorViewLayout, 13);
        sViewsWithIds.put(R.id.errorImg, 14);
        sViewsWithIds.put(R.id.errorHeaderTxt, 15);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 16);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 17);
        sViewsWithIds.put(R.id.guideLineBottom, 18);
        sViewsWithIds.put(R.id.guideLineTop, 19);
    }

    public FragmentPredictionCommonListBindingImpl(View root) {
        // 20 covers slots 0 to 19; a higher slot needs a larger count.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }

    /**
     * A null slot passes through as a null reference. Slot 4 goes through
     * ItemPredictionShimmerLayoutBinding.bind only when present, and slot 3 goes through
     * bindWeekShimmerLayout.
     */
    private FragmentPredictionCommonListBindingImpl(View root, Object[] bindings) {
        super(root
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , bindings[4] != null
                        ? com.draraZo.databinding.ItemPredictionShimmerLayoutBinding.bind(
                        (android.view.View) bindings[4])
                        : null
                , (android.widget.TextView) bindings[7]
                , (DiscreteScrollView) bindings[9]
                , bindWeekShimmerLayout(bindings[3])
        );
        // Clears the binding tags on the three tag-found views, which must exist because they are
        // dereferenced without a check.
        this.mainLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.predictionContentLayout.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule the first binding pass
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the included week shimmer layout, which must contain all three placeholder views.
    private static ItemDashaHorizontalShimmerLayoutBinding bindWeekShimmerLayout(Object includedView) {
        // A layout without the included week shimmer passes a null slot, and null is returned
        // rather than thrown.
        if (includedView == null) {
            return null;
        }
        View rootView = (View) includedView;
        ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
        // missingId moves forward only as each view is found. If view1 is present but view2 is
        // absent, the loop stops with missingId set to view2, so the error names the first view
        // that is missing.
        int missingId = R.id.view1;
        if (ViewBindings.findChildViewById(rootView, R.id.view1) != null) {
            missingId = R.id.view2;
            if (ViewBindings.findChildViewById(rootView, R.id.view2) != null) {
                missingId = R.id.view3;
                if (ViewBindings.findChildViewById(rootView, R.id.view3) != null) {
                    return new ItemDashaHorizontalShimmerLayoutBinding(shimmerLayout);
                }
            }
        }
        // Failing early with the resource name shows which required child is absent, rather than
        // leaving a null to surface later.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * No variables are bound, so this pass only clears the flag that hasPendingBindings reads.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
