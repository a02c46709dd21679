/*
 * Builds the order-details binding from an inflated tree: mapBindings fills a 43-slot array using
 * the static id table, slot 0 being the root NestedScrollView, and the private constructor casts
 * each slot and passes it in alphabetical field order to the abstract class. Views that have an id
 * but no field, such as the price and address labels and extra dividers, are cast into locals and
 * dropped. Nothing is bound from variables, so the only state is the dirty flag that tells the
 * library whether the initial empty pass has run.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Slots run from 1 to 42; the array size of 43 passed to mapBindings is that highest slot plus
     * one for the root at slot 0, so adding an id means raising both.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDetailLayout, 1);
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.orderIdTxt, 3);
        sViewsWithIds.put(R.id.orderStatusTxt, 4);
        sViewsWithIds.put(R.id.cancelOrderBtn, 5);
        sViewsWithIds.put(R.id.orderDateTimeTxt, 6);
        sViewsWithIds.put(R.id.orderDateTimeValueTxt, 7);
        sViewsWithIds.put(R.id.productRecyclerView, 8);
        sViewsWithIds.put(R.id.dividerBg, 9);
        sViewsWithIds.put(R.id.orderTrackingStatusRecyclerView, 10);
        sViewsWithIds.put(R.id.userProfileView, 11);
        sViewsWithIds.put(R.id.profileImg, 12);
        sViewsWithIds.put(R.id.lalUserNameTxt, 13);
        sViewsWithIds.put(R.id.dateOfBirthTimeTxt, 14);
        sViewsWithIds.put(R.id.placeTxt, 15);
        sViewsWithIds.put(R.id.lalKitabNotesTxt, 16);
        sViewsWithIds.put(R.id.downloadLalKitabPdfBtn, 17);
        sViewsWithIds.put(R.id.priceDetailsLayout, 18);
        sViewsWithIds.put(R.id.priceLabelTxt, 19);
        sViewsWithIds.put(R.id.dividerBg2, 20);
        sViewsWithIds.put(R.id.subPriceValueTxt, 21);
        sViewsWithIds.put(R.id.discountValueTxt, 22);
        sViewsWithIds.put(R.id.rewardsLabelTxt, 23);
        sViewsWithIds.put(R.id.rewardsValueTxt, 24);
        sViewsWithIds.put(R.id.topay, 25);
        sViewsWithIds.put(R.id.payValueTxt, 26);
        sViewsWithIds.put(R.id.dividerBg3, 27);
        sViewsWithIds.put(R.id.retryPaymentBtn, 28);
        sViewsWithIds.put(R.id.addressDetailLayout, 29);
        sViewsWithIds.put(R.id.shippingAddressTxt, 30);
        sViewsWithIds.put(R.id.dividerBg1, 31);
        sViewsWithIds.put(R.id.userNameTxt, 32);
        sViewsWithIds.put(R.id.shippingAddressValueTxt, 33);
        sViewsWithIds.put(R.id.phoneNumberValueTxt, 34);
        sViewsWithIds.put(R.id.downloadInvoiceTxt, 35);
        sViewsWithIds.put(R.id.pdfImg, 36);
        sViewsWithIds.put(R.id.progress, 37);
        sViewsWithIds.put(R.id.dividerView1, 38);
        sViewsWithIds.put(R.id.faqTxt, 39);
        sViewsWithIds.put(R.id.dividerView2, 40);
        sViewsWithIds.put(R.id.returnRefundTxt, 41);
        sViewsWithIds.put(R.id.guideLineBottom, 42);
    }

    public FragmentOrderDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 43, null, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical parameter order, so slot
        // numbers jump around; for example the first argument, addressDetailLayout, is slot 29
        // because R.id.addressDetailLayout was put at 29, and topay comes from slot 25. A slot
        // whose id is absent from the tree is null and is passed on as null.
        super(root
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        // views without a field are still type-checked
        android.view.View dividerBg1 = (android.view.View) bindings[31];
        android.view.View dividerBg2 = (android.view.View) bindings[20];
        android.view.View dividerView2 = (android.view.View) bindings[40];
        androidx.constraintlayout.widget.Guideline guideLineBottom = (androidx.constraintlayout.widget.Guideline) bindings[42];
        // loginLayout and priceDetailsLayout are CardViews in slots 2 and 18 with no field, so
        // code using the binding cannot reach them through it.
        androidx.cardview.widget.CardView loginLayout = (androidx.cardview.widget.CardView) bindings[2];
        androidx.appcompat.widget.AppCompatTextView orderDateTimeTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.cardview.widget.CardView priceDetailsLayout = (androidx.cardview.widget.CardView) bindings[18];
        android.widget.TextView priceLabelTxt = (android.widget.TextView) bindings[19];
        android.widget.TextView rewardsLabelTxt = (android.widget.TextView) bindings[23];
        android.widget.TextView shippingAddressTxt = (android.widget.TextView) bindings[30];
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, this binding is stored on the root view so the
        // library can return it for that view later.
        setRootTag(root);
        synchronized(this) {
                // Only one bit is ever set, since the layout has no variables; requestRebind then
                // schedules executeBindings, which resets the flag to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // With no expressions to evaluate, executing bindings amounts to marking the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until that first pass has run, and false afterward unless
        // something sets the public flag field again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
