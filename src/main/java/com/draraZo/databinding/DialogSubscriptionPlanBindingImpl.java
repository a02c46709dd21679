/*
 * Binds the subscription plan dialog layout to typed fields held by the base class. The
 * one-argument constructor asks ViewDataBinding.mapBindings to fill a 26-slot array, with
 * viewIdIndexes giving slots 3 to 25, then hands the views, an error-view binding and a shimmer
 * binding to the superclass. dirtyFlags is shared by the constructor, executeBindings and
 * hasPendingBindings under the instance lock. It starts nonzero, the constructor's requestRebind
 * leads to one pass, and executeBindings sets it back to zero.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class DialogSubscriptionPlanBindingImpl extends DialogSubscriptionPlanBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slots 0 to 2 have no entry
     * here; the constructor reads them as the root scroll view and two ConstraintLayouts. Slot
     * numbers must match the constructor's casts, e.g. continueBtn at 25 is cast to
     * AppCompatButton.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.shimmerLayout, 3);
        viewIdIndexes.put(R.id.errorViewLayout, 4);
        viewIdIndexes.put(R.id.labelTxt, 5);
        viewIdIndexes.put(R.id.subscriptionRecyclerView, 6);
        viewIdIndexes.put(R.id.premiumPlanLayout, 7);
        viewIdIndexes.put(R.id.preViewBg, 8);
        viewIdIndexes.put(R.id.preArrowIm, 9);
        viewIdIndexes.put(R.id.premiumPlanTxt, 10);
        viewIdIndexes.put(R.id.txt, 11);
        viewIdIndexes.put(R.id.preArrowImg, 12);
        viewIdIndexes.put(R.id.premiumTxt1, 13);
        viewIdIndexes.put(R.id.preArrowImg1, 14);
        viewIdIndexes.put(R.id.premiumTxt2, 15);
        viewIdIndexes.put(R.id.preArrowImg2, 16);
        viewIdIndexes.put(R.id.premiumTxt3, 17);
        viewIdIndexes.put(R.id.preArrowImg3, 18);
        viewIdIndexes.put(R.id.premiumTxt4, 19);
        viewIdIndexes.put(R.id.preArrowImg4, 20);
        viewIdIndexes.put(R.id.premiumTxt5, 21);
        viewIdIndexes.put(R.id.preArrowImg5, 22);
        viewIdIndexes.put(R.id.premiumTxt6, 23);
        viewIdIndexes.put(R.id.buyPremiumPlanTxt, 24);
        viewIdIndexes.put(R.id.continueBtn, 25);
    }

    /**
     * Pending-work bits, where any nonzero value means a binding pass is due; it is read and
     * written inside synchronized(this) in the methods below.
     */
    public long dirtyFlags;

    public DialogSubscriptionPlanBindingImpl(View view) {
        // 26 is the array size, so it must stay larger than the highest index in viewIdIndexes
        // (25).
        this(view, ViewDataBinding.mapBindings(null, view, 26, null, viewIdIndexes));
    }

    private DialogSubscriptionPlanBindingImpl(View view, Object[] objArr) {
        // Each argument casts the slot registered for its id. Slot 4 goes through
        // ErrorViewLayoutBinding.bind, which throws if a required child is absent, and becomes
        // null when the slot is empty. Slot 3 goes through bindShimmerLayout.
        super(view, (TextView) objArr[24], (AppCompatButton) objArr[25], (ConstraintLayout) objArr[2], (ErrorViewLayoutBinding) (objArr[4] != null ? ErrorViewLayoutBinding.bind((View) objArr[4]) : null), (TextView) objArr[5], (ConstraintLayout) objArr[7], (TextView) objArr[10], (TextView) objArr[13], (TextView) objArr[15], (TextView) objArr[17], (TextView) objArr[19], (TextView) objArr[21], (TextView) objArr[23], (NestedScrollView) objArr[0], bindShimmerLayout(objArr[3]), (RecyclerView) objArr[6], (TextView) objArr[11]);
        // All bits are set while the fields are being wired, so hasPendingBindings reports true
        // during construction.
        this.dirtyFlags = -1L;
        // Clears tags on the mapped container views after the mapping has read them; slot 1 has no
        // field and is reached only through the array.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.rootScrollView.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // After setup only bit 1 is left dirty, so the first requestRebind() call runs one initial binding
            // pass.
            this.dirtyFlags = 1L;
        }
        // Schedules the first pass, which runs executeBindings and clears the flags.
        requestRebind();
    }

    // Binds the included shimmer placeholder, failing when one of its required child views is missing.
    private static ItemSubscriptionShimmerLayoutBinding bindShimmerLayout(Object shimmerView) {
        // An empty slot yields a null shimmer binding instead of a failure.
        if (shimmerView == null) {
            return null;
        }
        View view = (View) shimmerView;
        // The cast comes before any check, so a root that is not a ShimmerLayout fails with
        // ClassCastException rather than the missing-view message.
        ShimmerLayout shimmerLayout = (ShimmerLayout) view;
        // missingId always holds the id being checked, so the message names the first absent
        // child: with view1 and view2 present but view3 absent, it names view3. The six children
        // are only checked, and the binding keeps just the ShimmerLayout.
        int missingId = R.id.view1;
        if (ViewBindings.findChildViewById(view, R.id.view1) != null) {
            missingId = R.id.view2;
            if (ViewBindings.findChildViewById(view, R.id.view2) != null) {
                missingId = R.id.view3;
                if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                    missingId = R.id.viewCons1;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewCons1) != null) {
                        missingId = R.id.viewCons2;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewCons2) != null) {
                            missingId = R.id.viewCons3;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewCons3) != null) {
                                return new ItemSubscriptionShimmerLayoutBinding(shimmerLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
