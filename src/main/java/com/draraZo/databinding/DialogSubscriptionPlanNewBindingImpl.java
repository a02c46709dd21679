/*
 * Maps the newer subscription plan dialog into a 19-slot array and keeps none of its views as
 * fields. The constructor binds the included error and shimmer layouts only for their checks, then
 * clears the root's tag. It then schedules one binding pass, which resets dirtyFlags to zero.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogSubscriptionPlanNewBindingImpl extends DialogSubscriptionPlanNewBinding  {

    /**
     * Gives slots 1 to 18 by view id; slot 0 is the root LinearLayout, cast in the constructor.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.shimmerLayout, 1);
        viewIdIndexes.put(R.id.errorViewLayout, 2);
        viewIdIndexes.put(R.id.labelTxt, 3);
        viewIdIndexes.put(R.id.subscriptionRecyclerView, 4);
        viewIdIndexes.put(R.id.premiumPlanLayout, 5);
        viewIdIndexes.put(R.id.preViewBg, 6);
        viewIdIndexes.put(R.id.preArrowIm, 7);
        viewIdIndexes.put(R.id.premiumPlanTxt, 8);
        viewIdIndexes.put(R.id.txt, 9);
        viewIdIndexes.put(R.id.preArrowImg, 10);
        viewIdIndexes.put(R.id.preArrowImg1, 11);
        viewIdIndexes.put(R.id.preArrowImg2, 12);
        viewIdIndexes.put(R.id.preArrowImg3, 13);
        viewIdIndexes.put(R.id.preArrowImg4, 14);
        viewIdIndexes.put(R.id.preArrowImg5, 15);
        viewIdIndexes.put(R.id.kundaliTxt, 16);
        viewIdIndexes.put(R.id.buyPremiumPlanTxt, 17);
        viewIdIndexes.put(R.id.continueBtn, 18);
    }

    public long dirtyFlags;

    public DialogSubscriptionPlanNewBindingImpl(View view) {
        // 19 slots cover indexes 0 through 18.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdIndexes));
    }

    private DialogSubscriptionPlanNewBindingImpl(View view, Object[] objArr) {
        // Passes null and 0 through to BaseDataBinding; none of the mapped views reach the
        // superclass.
        super(null, view, 0);
        // The resulting bindings are discarded, and empty slots are skipped. For the error layout
        // the call still throws when a required child is missing.
        if (objArr[2] != null) {
            ErrorViewLayoutBinding.bind((View) objArr[2]);
        }
        if (objArr[1] != null) {
            ItemVerticalBlogBlogListShimmerLayoutBinding.bind((View) objArr[1]);
        }
        // Marks all bits pending while wiring; replaced by a single bit below.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Leaves one dirty bit so that requestRebind() runs one initial pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
