/*
 * Completes FragmentCartBinding for an inflated layout. ViewDataBinding.mapBindings walks the
 * root's view tree and fills a 65-slot array, placing views listed in the id table at their mapped
 * slots and two ConstraintLayouts not in that table at slots 0 and 1; the private constructor then
 * casts 45 slots into the superclass's view fields and wraps slot 2 in an
 * ItemMemberShimmerLayoutBinding. Construction ends with one dirty bit set and a rebind request,
 * and executeBindings() only clears that bit because no variables are bound.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    /**
     * Slot numbers start at 2 because 0 and 1 hold views found without an id entry; 17 ids here,
     * such as R.id.itemLayout at 3 and the four guideline ids at 61 to 64, fill slots the
     * constructor never reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productListShimmerLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.productRecyclerView, 5);
        sViewsWithIds.put(R.id.subscriptionCardView, 6);
        sViewsWithIds.put(R.id.subscriptionLayout, 7);
        sViewsWithIds.put(R.id.planeNameTxt, 8);
        sViewsWithIds.put(R.id.planPriceTxt, 9);
        sViewsWithIds.put(R.id.selectSubscriptionImg, 10);
        sViewsWithIds.put(R.id.lalKitabCardView, 11);
        sViewsWithIds.put(R.id.productImg, 12);
        sViewsWithIds.put(R.id.lalKitabNameTxt, 13);
        sViewsWithIds.put(R.id.productTitleTxt, 14);
        sViewsWithIds.put(R.id.productMrpPriceTxt, 15);
        sViewsWithIds.put(R.id.lalKitabPriceTxt, 16);
        sViewsWithIds.put(R.id.userProfileView, 17);
        sViewsWithIds.put(R.id.profileImg, 18);
        sViewsWithIds.put(R.id.userNameTxt, 19);
        sViewsWithIds.put(R.id.dateOfBirthTimeTxt, 20);
        sViewsWithIds.put(R.id.placeTxt, 21);
        sViewsWithIds.put(R.id.promoCodeEdt, 22);
        sViewsWithIds.put(R.id.applyCodeBtn, 23);
        sViewsWithIds.put(R.id.removeCodeBtn, 24);
        sViewsWithIds.put(R.id.billingLayout, 25);
        sViewsWithIds.put(R.id.billingLabelTxt, 26);
        sViewsWithIds.put(R.id.dividerBg, 27);
        sViewsWithIds.put(R.id.itemPriceLabelTxt, 28);
        sViewsWithIds.put(R.id.itemPriceValueTxt, 29);
        sViewsWithIds.put(R.id.discountLabelTxt, 30);
        sViewsWithIds.put(R.id.discountValueTxt, 31);
        sViewsWithIds.put(R.id.rewardsLabelTxt, 32);
        sViewsWithIds.put(R.id.isRewardsChk, 33);
        sViewsWithIds.put(R.id.rewardsValueTxt, 34);
        sViewsWithIds.put(R.id.payLabelTxt, 35);
        sViewsWithIds.put(R.id.payValueTxt, 36);
        sViewsWithIds.put(R.id.deliveryAddLabelTxt, 37);
        sViewsWithIds.put(R.id.plusTxt, 38);
        sViewsWithIds.put(R.id.addAddressTxt, 39);
        sViewsWithIds.put(R.id.addressLayout, 40);
        sViewsWithIds.put(R.id.deliveryToTxt, 41);
        sViewsWithIds.put(R.id.changeAddressTxt, 42);
        sViewsWithIds.put(R.id.nameTxt, 43);
        sViewsWithIds.put(R.id.addressTypeTxt, 44);
        sViewsWithIds.put(R.id.addressTxt, 45);
        sViewsWithIds.put(R.id.mobileNoTxt, 46);
        sViewsWithIds.put(R.id.needHelpTxt, 47);
        sViewsWithIds.put(R.id.errorViewLayout, 48);
        sViewsWithIds.put(R.id.errorImg, 49);
        sViewsWithIds.put(R.id.errorHeaderTxt, 50);
        sViewsWithIds.put(R.id.emptyHeaderTxt, 51);
        sViewsWithIds.put(R.id.errorTxt, 52);
        sViewsWithIds.put(R.id.shopNowBtn, 53);
        sViewsWithIds.put(R.id.productPriceLayout, 54);
        sViewsWithIds.put(R.id.totalPriceTxt, 55);
        sViewsWithIds.put(R.id.productPriceTxt, 56);
        sViewsWithIds.put(R.id.addToCartView, 57);
        sViewsWithIds.put(R.id.addToCartImg, 58);
        sViewsWithIds.put(R.id.addToCartTxt, 59);
        sViewsWithIds.put(R.id.cartViewGroup, 60);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 61);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 62);
        sViewsWithIds.put(R.id.guideLineBottom, 63);
        sViewsWithIds.put(R.id.guideLineTop, 64);
    }

    public FragmentCartBindingImpl(View root) {
        // 65 is one more than the largest slot in sViewsWithIds (64); any slot number above 64
        // would need this count raised as well.
        this(root, ViewDataBinding.mapBindings(null, root, 65, null, sViewsWithIds));
    }
    private FragmentCartBindingImpl(View root, Object[] bindings) {
        // Arguments follow FragmentCartBinding's alphabetical parameter order, not slot order:
        // R.id.addAddressTxt maps to slot 39, so bindings[39] is the first view argument, and
        // addToCartView's slot 57 is the second; each cast throws ClassCastException if the
        // layout's view has another class, and a missing id passes null.
        super(root
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , bindings[2] != null ? com.draraZo.databinding.ItemMemberShimmerLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);

        // setRootTag(root) attaches this binding to the root only after every field is set and the
        // tags on slots 0 and 1 are cleared, so anything reading the binding back from the root
        // sees a complete object.
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones initial value with a single pending bit before requestRebind() is
                // called.
                mDirtyFlags = 0x1L;
        }
        // Once the requested rebind runs executeBindings(), the flags drop to 0 and
        // hasPendingBindings() turns false; until then it reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a check on another thread sees the
            // value the last finished write left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Nothing in this class sets a bit again after this, so hasPendingBindings() stays false
        // from here on.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
