/*
 * Holds the navigation drawer's view references: ImageViews and TextViews that the Impl maps in
 * text-then-icon id pairs, a NestedScrollView, a ShapeableImageView and the root ConstraintLayout.
 * It declares no bound variables. NavDrawerMenuBindingImpl finds every view by id and passes them
 * all, in this constructor's parameter order, to the constructor here.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NavDrawerMenuBinding extends BaseDataBinding {
    /**
     * Zero observable fields, matching the 0 passed to the parent constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * The Impl fills this from slot 12 and aboutUsTxt from slot 11. From slot 11 on, each row's
     * text takes an odd slot and its icon the next even one.
     */
    public final ImageView aboutUsImg;
    public final TextView aboutUsTxt;
    public final ImageView acharyaSuggestionImg;
    public final TextView acharyaSuggestionTxt;
    /**
     * Slot 9 in the Impl, right after viewTxt at slot 8.
     */
    public final TextView addMemberTxt;
    public final ImageView addressImg;
    public final TextView addressListTxt;
    public final ImageView appTourImg;
    public final TextView appTourTxt;
    /**
     * Slot 58 in the Impl, just after the slot 57 given to the appVersionLayout id.
     */
    public final TextView appVersionTxt;
    public final ImageView blogImg;
    public final TextView blogTxt;
    public final ImageView contactUsImg;
    public final TextView contactUsTxt;
    public final ImageView creditsImg;
    public final TextView creditsTxt;
    /**
     * Slots 5, 6 and 7 in the Impl hold this field, placeTxt and hindiAndIdTxt.
     */
    public final TextView dateOfBirthTimeTxt;
    /**
     * Slot 10 in the Impl; the text and icon rows from slot 11 to 56 follow it in the id table.
     */
    public final NestedScrollView drawerNestedScrollView;
    /**
     * Slot 3, next to userProfileImg at slot 2.
     */
    public final ImageView editUserProfileImg;
    public final ImageView faqImg;
    public final TextView faqTxt;
    public final ImageView feedBackImg;
    public final TextView feedBackTxt;
    /**
     * Text slot 33 and icon slot 34 in the Impl; the two names differ in the case of one letter,
     * so each must match its id constant exactly.
     */
    public final TextView guruJiLiveTxt;
    public final ImageView gurujiLiveImg;
    public final TextView hindiAndIdTxt;
    /**
     * Text slot 55 and icon slot 56 in the Impl, the last pair before appVersionLayout's slot 57.
     */
    public final ImageView logoutImg;
    public final TextView logoutTxt;
    public final ImageView myOrderImg;
    /**
     * The root view, taken from slot 0 of the Impl's array rather than through an id entry.
     */
    public final ConstraintLayout drawerMenuLayout;
    public final ImageView newsArticleImg;
    public final TextView newsArticlesTxt;
    public final ImageView notificationImg;
    public final TextView notificationTxt;
    /**
     * Pairs with myOrderImg: text slot 15, icon slot 16.
     */
    public final TextView orderTxt;
    public final TextView placeTxt;
    public final ImageView planSubsImg;
    public final TextView planSubscriptionTxt;
    public final ImageView privacyPolicyImg;
    public final TextView privacyPolicyTxt;
    public final ImageView productServicesImg;
    public final TextView productServicesTxt;
    public final ImageView rateUsImg;
    public final TextView rateUsTxt;
    public final ImageView returnAndRefundImg;
    public final TextView returnAndRefundTxt;
    public final ImageView savedPredictionImg;
    public final TextView savedPredictionTxt;
    public final ImageView shippingPolicyImg;
    public final TextView shippingPolicyTxt;
    public final ImageView termAndConditionImg;
    public final TextView termAndConditionTxt;
    /**
     * Slot 4, between editUserProfileImg at 3 and dateOfBirthTimeTxt at 5.
     */
    public final TextView userNameTxt;
    /**
     * Declared as a Material ShapeableImageView instead of a plain ImageView, so the Impl casts
     * slot 2 to that type.
     */
    public final ShapeableImageView userProfileImg;
    public final ImageView videoImg;
    public final TextView videoTxt;
    public final TextView viewTxt;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameters are positional and many share a type. Swapping two TextView or ImageView
     * arguments still compiles but wires the wrong view, so the Impl's argument list must follow
     * this exact order.
     */
    public NavDrawerMenuBinding(View root, ImageView aboutUsImg, TextView aboutUsTxt, ImageView acharyaSuggestionImg,
            TextView acharyaSuggestionTxt, TextView addMemberTxt, ImageView addressImg, TextView addressListTxt,
            ImageView appTourImg, TextView appTourTxt, TextView appVersionTxt, ImageView blogImg, TextView blogTxt,
            ImageView contactUsImg, TextView contactUsTxt, ImageView creditsImg, TextView creditsTxt,
            TextView dateOfBirthTimeTxt, NestedScrollView drawerNestedScrollView, ImageView editUserProfileImg,
            ImageView faqImg, TextView faqTxt, ImageView feedBackImg, TextView feedBackTxt, TextView guruJiLiveTxt,
            ImageView gurujiLiveImg, TextView hindiAndIdTxt, ImageView logoutImg, TextView logoutTxt,
            ImageView myOrderImg, ConstraintLayout drawerMenuLayout, ImageView newsArticleImg,
            TextView newsArticlesTxt, ImageView notificationImg, TextView notificationTxt, TextView orderTxt,
            TextView placeTxt, ImageView planSubsImg, TextView planSubscriptionTxt, ImageView privacyPolicyImg,
            TextView privacyPolicyTxt, ImageView productServicesImg, TextView productServicesTxt, ImageView rateUsImg,
            TextView rateUsTxt, ImageView returnAndRefundImg, TextView returnAndRefundTxt,
            ImageView savedPredictionImg, TextView savedPredictionTxt, ImageView shippingPolicyImg,
            TextView shippingPolicyTxt, ImageView termAndConditionImg, TextView termAndConditionTxt,
            TextView userNameTxt, ShapeableImageView userProfileImg, ImageView videoImg, TextView videoTxt,
            TextView viewTxt) {
        // Passes null first and 0 as the field count, matching LOCAL_FIELD_COUNT.
        super(null, root, 0);
        // Each parameter goes straight into its same-named final field, so the references stay
        // fixed for the binding's life.
        this.aboutUsImg = aboutUsImg;
        this.aboutUsTxt = aboutUsTxt;
        this.acharyaSuggestionImg = acharyaSuggestionImg;
        this.acharyaSuggestionTxt = acharyaSuggestionTxt;
        this.addMemberTxt = addMemberTxt;
        this.addressImg = addressImg;
        this.addressListTxt = addressListTxt;
        this.appTourImg = appTourImg;
        this.appTourTxt = appTourTxt;
        this.appVersionTxt = appVersionTxt;
        this.blogImg = blogImg;
        this.blogTxt = blogTxt;
        this.contactUsImg = contactUsImg;
        this.contactUsTxt = contactUsTxt;
        this.creditsImg = creditsImg;
        this.creditsTxt = creditsTxt;
        this.dateOfBirthTimeTxt = dateOfBirthTimeTxt;
        this.drawerNestedScrollView = drawerNestedScrollView;
        this.editUserProfileImg = editUserProfileImg;
        this.faqImg = faqImg;
        this.faqTxt = faqTxt;
        this.feedBackImg = feedBackImg;
        this.feedBackTxt = feedBackTxt;
        this.guruJiLiveTxt = guruJiLiveTxt;
        this.gurujiLiveImg = gurujiLiveImg;
        this.hindiAndIdTxt = hindiAndIdTxt;
        this.logoutImg = logoutImg;
        this.logoutTxt = logoutTxt;
        this.myOrderImg = myOrderImg;
        this.drawerMenuLayout = drawerMenuLayout;
        this.newsArticleImg = newsArticleImg;
        this.newsArticlesTxt = newsArticlesTxt;
        this.notificationImg = notificationImg;
        this.notificationTxt = notificationTxt;
        this.orderTxt = orderTxt;
        this.placeTxt = placeTxt;
        this.planSubsImg = planSubsImg;
        this.planSubscriptionTxt = planSubscriptionTxt;
        this.privacyPolicyImg = privacyPolicyImg;
        this.privacyPolicyTxt = privacyPolicyTxt;
        this.productServicesImg = productServicesImg;
        this.productServicesTxt = productServicesTxt;
        this.rateUsImg = rateUsImg;
        this.rateUsTxt = rateUsTxt;
        this.returnAndRefundImg = returnAndRefundImg;
        this.returnAndRefundTxt = returnAndRefundTxt;
        this.savedPredictionImg = savedPredictionImg;
        this.savedPredictionTxt = savedPredictionTxt;
        this.shippingPolicyImg = shippingPolicyImg;
        this.shippingPolicyTxt = shippingPolicyTxt;
        this.termAndConditionImg = termAndConditionImg;
        this.termAndConditionTxt = termAndConditionTxt;
        this.userNameTxt = userNameTxt;
        this.userProfileImg = userProfileImg;
        this.videoImg = videoImg;
        this.videoTxt = videoTxt;
        this.viewTxt = viewTxt;
    }
}
