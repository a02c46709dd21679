/*
 * Declares the typed view fields of the fragment_cart layout and an inflate factory for it. The
 * constructor receives the root plus 45 views and one nested binding, in alphabetical order of
 * field name, and stores each in a public final field, so every field is fixed after construction
 * and may be null where the layout lacks that view. inflate() goes through
 * ViewDataBinding.inflateInternal and casts the result, while FragmentCartBindingImpl in this
 * document fills the constructor from its slot array.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public abstract class FragmentCartBinding extends BaseDataBinding {
    /**
     * Set in a static block, not in the declaration, so it is no compile-time constant and reading
     * it from elsewhere triggers this class's static initialization.
     */
    public static final int INIT_MARKER;
    static {
        INIT_MARKER = 0;
    }

        /**
         * Filled from slot 39 of FragmentCartBindingImpl's array; like the other view fields it is
         * only a reference, since the Impl's executeBindings() writes nothing into any view.
         */
        public final android.widget.TextView addAddressTxt;
        /**
         * Typed as plain View, so the Impl's cast of slot 57 accepts any view class there; code
         * needing a specific subclass must cast it itself.
         */
        public final android.view.View addToCartView;
        public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;
        public final android.widget.TextView addressTxt;
        public final androidx.appcompat.widget.AppCompatButton applyCodeBtn;
        /**
         * billingLayout, lalKitabCardView, subscriptionCardView and userProfileView are the
         * CardView fields, taken from slots 25, 11, 6 and 17.
         */
        public final androidx.cardview.widget.CardView billingLayout;
        public final android.widget.TextView changeAddressTxt;
        public final android.widget.TextView dateOfBirthTimeTxt;
        public final android.widget.TextView deliveryAddLabelTxt;
        public final android.widget.TextView discountLabelTxt;
        public final android.widget.TextView discountValueTxt;
        /**
         * errorViewLayout, errorImg, errorHeaderTxt, emptyHeaderTxt and errorTxt sit in
         * consecutive slots 48 to 52 of the Impl's id table, although the fields here are declared
         * alphabetically.
         */
        public final androidx.appcompat.widget.AppCompatTextView emptyHeaderTxt;
        public final androidx.appcompat.widget.AppCompatTextView errorHeaderTxt;
        public final androidx.appcompat.widget.AppCompatImageView errorImg;
        public final androidx.appcompat.widget.AppCompatTextView errorTxt;
        public final android.widget.LinearLayout errorViewLayout;
        public final android.widget.CheckBox isRewardsChk;
        public final android.widget.TextView itemPriceValueTxt;
        public final androidx.cardview.widget.CardView lalKitabCardView;
        public final android.widget.TextView lalKitabNameTxt;
        public final android.widget.TextView lalKitabPriceTxt;
        public final android.widget.TextView mobileNoTxt;
        public final android.widget.TextView nameTxt;
        public final android.widget.TextView needHelpTxt;
        public final android.widget.TextView payValueTxt;
        public final android.widget.TextView placeTxt;
        public final android.widget.TextView planPriceTxt;
        public final android.widget.TextView planeNameTxt;
        public final android.widget.TextView plusTxt;
        public final com.google.android.material.imageview.ShapeableImageView productImg;
        /**
         * The only field holding a binding instead of a view; the Impl builds it with
         * ItemMemberShimmerLayoutBinding.bind on slot 2 and passes null when that slot is empty,
         * so check it before use.
         */
        public final com.draraZo.databinding.ItemMemberShimmerLayoutBinding productListShimmerBinding;
        public final androidx.appcompat.widget.AppCompatTextView productMrpPriceTxt;
        public final androidx.constraintlayout.widget.ConstraintLayout productPriceLayout;
        public final android.widget.TextView productPriceTxt;
        public final androidx.recyclerview.widget.RecyclerView productRecyclerView;
        public final android.widget.TextView productTitleTxt;
        public final com.google.android.material.imageview.ShapeableImageView profileImg;
        /**
         * Typed as AppCompatEditText, so the Impl's cast of slot 22 throws ClassCastException if
         * the layout places another view class under R.id.promoCodeEdt.
         */
        public final androidx.appcompat.widget.AppCompatEditText promoCodeEdt;
        public final androidx.appcompat.widget.AppCompatButton removeCodeBtn;
        public final android.widget.TextView rewardsValueTxt;
        public final android.widget.ImageView selectSubscriptionImg;
        public final androidx.appcompat.widget.AppCompatButton shopNowBtn;
        public final androidx.cardview.widget.CardView subscriptionCardView;
        public final androidx.constraintlayout.widget.ConstraintLayout subscriptionLayout;
        public final android.widget.TextView userNameTxt;
        public final androidx.cardview.widget.CardView userProfileView;

    /**
     * FragmentCartBindingImpl must pass its slots in exactly this parameter order; because many
     * parameters share the TextView type, swapping two of them still compiles and stores views in
     * the wrong fields.
     */
    public FragmentCartBinding(View _root
        , android.widget.TextView addAddressTxt
        , android.view.View addToCartView
        , androidx.constraintlayout.widget.ConstraintLayout addressLayout
        , android.widget.TextView addressTxt
        , androidx.appcompat.widget.AppCompatButton applyCodeBtn
        , androidx.cardview.widget.CardView billingLayout
        , android.widget.TextView changeAddressTxt
        , android.widget.TextView dateOfBirthTimeTxt
        , android.widget.TextView deliveryAddLabelTxt
        , android.widget.TextView discountLabelTxt
        , android.widget.TextView discountValueTxt
        , androidx.appcompat.widget.AppCompatTextView emptyHeaderTxt
        , androidx.appcompat.widget.AppCompatTextView errorHeaderTxt
        , androidx.appcompat.widget.AppCompatImageView errorImg
        , androidx.appcompat.widget.AppCompatTextView errorTxt
        , android.widget.LinearLayout errorViewLayout
        , android.widget.CheckBox isRewardsChk
        , android.widget.TextView itemPriceValueTxt
        , androidx.cardview.widget.CardView lalKitabCardView
        , android.widget.TextView lalKitabNameTxt
        , android.widget.TextView lalKitabPriceTxt
        , android.widget.TextView mobileNoTxt
        , android.widget.TextView nameTxt
        , android.widget.TextView needHelpTxt
        , android.widget.TextView payValueTxt
        , android.widget.TextView placeTxt
        , android.widget.TextView planPriceTxt
        , android.widget.TextView planeNameTxt
        , android.widget.TextView plusTxt
        , com.google.android.material.imageview.ShapeableImageView productImg
        , com.draraZo.databinding.ItemMemberShimmerLayoutBinding productListShimmerBinding
        , androidx.appcompat.widget.AppCompatTextView productMrpPriceTxt
        , androidx.constraintlayout.widget.ConstraintLayout productPriceLayout
        , android.widget.TextView productPriceTxt
        , androidx.recyclerview.widget.RecyclerView productRecyclerView
        , android.widget.TextView productTitleTxt
        , com.google.android.material.imageview.ShapeableImageView profileImg
        , androidx.appcompat.widget.AppCompatEditText promoCodeEdt
        , androidx.appcompat.widget.AppCompatButton removeCodeBtn
        , android.widget.TextView rewardsValueTxt
        , android.widget.ImageView selectSubscriptionImg
        , androidx.appcompat.widget.AppCompatButton shopNowBtn
        , androidx.cardview.widget.CardView subscriptionCardView
        , androidx.constraintlayout.widget.ConstraintLayout subscriptionLayout
        , android.widget.TextView userNameTxt
        , androidx.cardview.widget.CardView userProfileView
    ) {
        // null is passed as the first argument, and 0 as the third.
        super(null, _root, 0);
        // Java requires each final field to be assigned exactly once here, so adding a view means
        // adding a field, a parameter and an assignment together, plus the matching slot and
        // argument in the Impl.
        this.addAddressTxt = addAddressTxt;
        this.addToCartView = addToCartView;
        this.addressLayout = addressLayout;
        this.addressTxt = addressTxt;
        this.applyCodeBtn = applyCodeBtn;
        this.billingLayout = billingLayout;
        this.changeAddressTxt = changeAddressTxt;
        this.dateOfBirthTimeTxt = dateOfBirthTimeTxt;
        this.deliveryAddLabelTxt = deliveryAddLabelTxt;
        this.discountLabelTxt = discountLabelTxt;
        this.discountValueTxt = discountValueTxt;
        this.emptyHeaderTxt = emptyHeaderTxt;
        this.errorHeaderTxt = errorHeaderTxt;
        this.errorImg = errorImg;
        this.errorTxt = errorTxt;
        this.errorViewLayout = errorViewLayout;
        this.isRewardsChk = isRewardsChk;
        this.itemPriceValueTxt = itemPriceValueTxt;
        this.lalKitabCardView = lalKitabCardView;
        this.lalKitabNameTxt = lalKitabNameTxt;
        this.lalKitabPriceTxt = lalKitabPriceTxt;
        this.mobileNoTxt = mobileNoTxt;
        this.nameTxt = nameTxt;
        this.needHelpTxt = needHelpTxt;
        this.payValueTxt = payValueTxt;
        this.placeTxt = placeTxt;
        this.planPriceTxt = planPriceTxt;
        this.planeNameTxt = planeNameTxt;
        this.plusTxt = plusTxt;
        this.productImg = productImg;
        // Stored as given, null included; no binding is created in this class.
        this.productListShimmerBinding = productListShimmerBinding;
        this.productMrpPriceTxt = productMrpPriceTxt;
        this.productPriceLayout = productPriceLayout;
        this.productPriceTxt = productPriceTxt;
        this.productRecyclerView = productRecyclerView;
        this.productTitleTxt = productTitleTxt;
        this.profileImg = profileImg;
        this.promoCodeEdt = promoCodeEdt;
        this.removeCodeBtn = removeCodeBtn;
        this.rewardsValueTxt = rewardsValueTxt;
        this.selectSubscriptionImg = selectSubscriptionImg;
        this.shopNowBtn = shopNowBtn;
        this.subscriptionCardView = subscriptionCardView;
        this.subscriptionLayout = subscriptionLayout;
        this.userNameTxt = userNameTxt;
        this.userProfileView = userProfileView;
    }

        /**
         * Calls inflateInternal with a null binding component, and attachToParent decides whether
         * the inflated root is added to parent; the cast succeeds only when the binding created
         * for R.layout.fragment_cart is a FragmentCartBinding, otherwise ClassCastException is
         * thrown.
         */
        public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
                return (FragmentCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, parent, attachToParent, null);
        }
}
