/*
 * Binds the subscribed-plan details dialog layout: mapBindings fills a 24-slot array from a
 * 23-entry id table, and the constructor passes fourteen views to the parent, with the root
 * NestedScrollView in slot 0 as scrollView. It casts the ten container, background and arrow views
 * it does not keep. It then clears the root's tag, stores itself as the root tag, marks itself
 * dirty and requests a rebind; executeBindings only clears the flag that hasPendingBindings tests.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class DialogSubscribedPlanDetailsBindingImpl extends DialogSubscribedPlanDetailsBinding {

    /**
     * Arrow images and premium text lines alternate from slot 9 to 20, odd slots arrows and even
     * slots texts, which is why the constructor reads only the even slots 10 to 20 as the six
     * premium text lines.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.dataViewLayout, 2);
        sViewsWithIds.put(R.id.planNameTxt, 3);
        sViewsWithIds.put(R.id.premiumPlanLayout, 4);
        sViewsWithIds.put(R.id.preViewBg, 5);
        sViewsWithIds.put(R.id.preArrowIm, 6);
        sViewsWithIds.put(R.id.premiumPlanTxt, 7);
        sViewsWithIds.put(R.id.txt, 8);
        sViewsWithIds.put(R.id.preArrowImg, 9);
        sViewsWithIds.put(R.id.premiumTxt1, 10);
        sViewsWithIds.put(R.id.preArrowImg1, 11);
        sViewsWithIds.put(R.id.premiumTxt2, 12);
        sViewsWithIds.put(R.id.preArrowImg2, 13);
        sViewsWithIds.put(R.id.premiumTxt3, 14);
        sViewsWithIds.put(R.id.preArrowImg3, 15);
        sViewsWithIds.put(R.id.premiumTxt4, 16);
        sViewsWithIds.put(R.id.preArrowImg4, 17);
        sViewsWithIds.put(R.id.premiumTxt5, 18);
        sViewsWithIds.put(R.id.preArrowImg5, 19);
        sViewsWithIds.put(R.id.premiumTxt6, 20);
        sViewsWithIds.put(R.id.buyPremiumPlanTxt, 21);
        sViewsWithIds.put(R.id.clickOkTxt, 22);
        sViewsWithIds.put(R.id.okBtn, 23);
    }

    public DialogSubscribedPlanDetailsBindingImpl(View root) {
        // 24 = 23 mapped ids plus slot 0 for the root NestedScrollView.
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }
    private DialogSubscribedPlanDetailsBindingImpl(View root, Object[] bindings) {
        // Parent parameters are not in slot order: slots 21, 22 and 23 (the buy and click-ok texts
        // and okBtn) come early, and slot 0 is passed as scrollView near the end; a swapped index
        // would hand a view to the wrong field or fail its cast.
        super(root
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[8]
            );
        // Views without a binding field are still cast to their layout types
        ConstraintLayout dataViewLayout = (ConstraintLayout) bindings[2];
        ImageView preArrowIm = (ImageView) bindings[6];
        ImageView preArrowImg = (ImageView) bindings[9];
        ImageView preArrowImg1 = (ImageView) bindings[11];
        ImageView preArrowImg2 = (ImageView) bindings[13];
        ImageView preArrowImg3 = (ImageView) bindings[15];
        ImageView preArrowImg4 = (ImageView) bindings[17];
        ImageView preArrowImg5 = (ImageView) bindings[19];
        View preViewBg = (View) bindings[5];
        ConstraintLayout premiumPlanLayout = (ConstraintLayout) bindings[4];
        // Works because super() has just stored slot 0 in scrollView.
        this.scrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set to 1 so hasPendingBindings() returns true until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
