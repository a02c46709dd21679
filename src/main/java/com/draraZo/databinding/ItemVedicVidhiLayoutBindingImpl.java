/*
 * Collects the ItemVedicVidhi layout's views into a fifteen-slot array through an id-to-slot table
 * and hands eleven of them to the parent ItemVedicVidhiLayoutBinding. The class keeps a single
 * dirty-flag word. The constructor sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class ItemVedicVidhiLayoutBindingImpl extends ItemVedicVidhiLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.kundliDashaLayout, 1);
        viewIdMap.put(R.id.dashaImg, 2);
        viewIdMap.put(R.id.dashaLabelTxt, 3);
        viewIdMap.put(R.id.dashaValueTxt, 4);
        viewIdMap.put(R.id.dashaRangeTxt, 5);
        viewIdMap.put(R.id.shimmerViewLayout, 6);
        viewIdMap.put(R.id.shimmerView, 7);
        viewIdMap.put(R.id.shimmerView1, 8);
        viewIdMap.put(R.id.progressBar, 9);
        viewIdMap.put(R.id.sunRiseSetLayout, 10);
        viewIdMap.put(R.id.sunRiseImg, 11);
        viewIdMap.put(R.id.sunRiseTimeTxt, 12);
        viewIdMap.put(R.id.sunSetImg, 13);
        viewIdMap.put(R.id.sunSetTimeTxt, 14);
    }

    public ItemVedicVidhiLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, ItemVedicVidhiLayoutBindingImpl.viewIdMap));
    }

    private ItemVedicVidhiLayoutBindingImpl(View root, Object[] objs) {
        // Slot order and argument order differ. For example, dashaRangeTxt is slot 5 but is passed
        // before dashaValueTxt (slot 4). The ShimmerLayout argument is the shimmerViewLayout view
        // from slot 6.
        super(root,
                (ImageView) objs[2],
                (TextView) objs[3],
                (TextView) objs[5],
                (TextView) objs[4],
                (ConstraintLayout) objs[1],
                (ProgressBar) objs[9],
                (ShimmerLayout) objs[6],
                (LinearLayout) objs[10],
                (TextView) objs[12],
                (TextView) objs[14],
                (CardView) objs[0]);
        // Drops any tag on the root card before setRootTag records this binding on the root view.
        rootCard.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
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
