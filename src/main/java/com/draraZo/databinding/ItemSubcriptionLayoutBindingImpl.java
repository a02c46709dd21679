/*
 * Maps the subscription item's view ids to slots in an array and fills that array from an inflated
 * root. It then passes the slots to the abstract parent in the order its constructor expects. A
 * dirty-flag word tracks whether a rebind is pending. executeBindings only clears that flag,
 * because no values are pushed into the views.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemSubcriptionLayoutBindingImpl extends ItemSubcriptionLayoutBinding {

    /**
     * mapBindings reads this id-to-slot table, which names slots 1 to 4; objs[0] is cast to
     * CardView and becomes subscriptionCard.
     */
    public static final SparseIntArray subscriptionViewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        subscriptionViewIds.put(R.id.subscriptionLayout, 1);
        subscriptionViewIds.put(R.id.selectSubscriptionImg, 2);
        subscriptionViewIds.put(R.id.planeNameTxt, 3);
        subscriptionViewIds.put(R.id.planPriceTxt, 4);
    }

    public ItemSubcriptionLayoutBindingImpl(View root) {
        // The array has five slots, 0 to 4. For example, R.id.planPriceTxt maps to 4, and objs[4]
        // becomes planPriceTxt.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, ItemSubcriptionLayoutBindingImpl.subscriptionViewIds));
    }

    private ItemSubcriptionLayoutBindingImpl(
            View root,
            Object[] objs) {
        super(root, (TextView) objs[4],
                (TextView) objs[3],
                (ImageView) objs[2],
                (CardView) objs[0],
                (ConstraintLayout) objs[1]);
        subscriptionCard.setTag(null);
        setRootTag(root);
        // Sets a non-zero flag under the same lock that hasPendingBindings and executeBindings
        // use. The rebind requested next is therefore reported as pending until it runs.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
