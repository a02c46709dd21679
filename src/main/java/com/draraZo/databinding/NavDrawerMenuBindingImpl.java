/*
 * Builds the drawer binding. The public constructor has mapBindings walk the root and put each
 * view whose id appears in sViewsWithIds at that id's slot in a 64-entry array. The private
 * constructor casts the slots it needs into the parent's long positional constructor. It then
 * clears the root's plain tag, registers itself on the root and requests a rebind. No variables
 * are bound, so executeBindings only resets the flag the constructor set.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class NavDrawerMenuBindingImpl extends NavDrawerMenuBinding {
    /**
     * Id-to-slot table; slot 0 is reserved for the root ConstraintLayout, so the ids run from 1 to
     * 63.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is ever set; every shown read and write holds the binding's lock.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 9 are profileLayout and the user-related ids, such as userProfileImg at 2 and
        // userNameTxt at 4.
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.userProfileImg, 2);
        sViewsWithIds.put(R.id.editUserProfileImg, 3);
        sViewsWithIds.put(R.id.userNameTxt, 4);
        sViewsWithIds.put(R.id.dateOfBirthTimeTxt, 5);
        sViewsWithIds.put(R.id.placeTxt, 6);
        sViewsWithIds.put(R.id.hindiAndIdTxt, 7);
        sViewsWithIds.put(R.id.viewTxt, 8);
        sViewsWithIds.put(R.id.addMemberTxt, 9);
        // The scroll view takes slot 10, between the user-related ids and the first text and icon
        // row.
        sViewsWithIds.put(R.id.drawerNestedScrollView, 10);
        // From here each row's text takes an odd slot and its icon the next even slot, for example
        // aboutUsTxt at 11 and aboutUsImg at 12, up to logoutImg at 56.
        sViewsWithIds.put(R.id.aboutUsTxt, 11);
        sViewsWithIds.put(R.id.aboutUsImg, 12);
        sViewsWithIds.put(R.id.productServicesTxt, 13);
        sViewsWithIds.put(R.id.productServicesImg, 14);
        sViewsWithIds.put(R.id.orderTxt, 15);
        sViewsWithIds.put(R.id.myOrderImg, 16);
        sViewsWithIds.put(R.id.planSubscriptionTxt, 17);
        sViewsWithIds.put(R.id.planSubsImg, 18);
        sViewsWithIds.put(R.id.addressListTxt, 19);
        sViewsWithIds.put(R.id.addressImg, 20);
        sViewsWithIds.put(R.id.savedPredictionTxt, 21);
        sViewsWithIds.put(R.id.savedPredictionImg, 22);
        sViewsWithIds.put(R.id.newsArticlesTxt, 23);
        sViewsWithIds.put(R.id.newsArticleImg, 24);
        sViewsWithIds.put(R.id.acharyaSuggestionTxt, 25);
        sViewsWithIds.put(R.id.acharyaSuggestionImg, 26);
        sViewsWithIds.put(R.id.notificationTxt, 27);
        sViewsWithIds.put(R.id.notificationImg, 28);
        sViewsWithIds.put(R.id.creditsTxt, 29);
        sViewsWithIds.put(R.id.creditsImg, 30);
        sViewsWithIds.put(R.id.blogTxt, 31);
        sViewsWithIds.put(R.id.blogImg, 32);
        sViewsWithIds.put(R.id.guruJiLiveTxt, 33);
        sViewsWithIds.put(R.id.gurujiLiveImg, 34);
        sViewsWithIds.put(R.id.videoTxt, 35);
        sViewsWithIds.put(R.id.videoImg, 36);
        sViewsWithIds.put(R.id.faqTxt, 37);
        sViewsWithIds.put(R.id.faqImg, 38);
        sViewsWithIds.put(R.id.contactUsTxt, 39);
        sViewsWithIds.put(R.id.contactUsImg, 40);
        sViewsWithIds.put(R.id.privacyPolicyTxt, 41);
        sViewsWithIds.put(R.id.privacyPolicyImg, 42);
        sViewsWithIds.put(R.id.termAndConditionTxt, 43);
        sViewsWithIds.put(R.id.termAndConditionImg, 44);
        sViewsWithIds.put(R.id.returnAndRefundTxt, 45);
        sViewsWithIds.put(R.id.returnAndRefundImg, 46);
        sViewsWithIds.put(R.id.shippingPolicyTxt, 47);
        sViewsWithIds.put(R.id.shippingPolicyImg, 48);
        sViewsWithIds.put(R.id.feedBackTxt, 49);
        sViewsWithIds.put(R.id.feedBackImg, 50);
        sViewsWithIds.put(R.id.rateUsTxt, 51);
        sViewsWithIds.put(R.id.rateUsImg, 52);
        sViewsWithIds.put(R.id.appTourTxt, 53);
        sViewsWithIds.put(R.id.appTourImg, 54);
        sViewsWithIds.put(R.id.logoutTxt, 55);
        sViewsWithIds.put(R.id.logoutImg, 56);
        // Slots 57 to 63 finish the table; 63 is the highest slot, which is why mapBindings is
        // asked for 64 entries.
        sViewsWithIds.put(R.id.appVersionLayout, 57);
        sViewsWithIds.put(R.id.appVersionTxt, 58);
        sViewsWithIds.put(R.id.poweredByLayout, 59);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 60);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 61);
        sViewsWithIds.put(R.id.guideLineBottom, 62);
        sViewsWithIds.put(R.id.guideLineTop, 63);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    public NavDrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 64 must stay larger than every slot in sViewsWithIds; a new id at slot 64 would need
        // this count raised to 65, or the array would have no room for it.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }

    private NavDrawerMenuBindingImpl(View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. aboutUsImg
        // comes first from slot 12, then aboutUsTxt from slot 11, and the root layout enters as
        // the thirtieth view argument from slot 0. A cast throws ClassCastException if the layout
        // gives a different view type to that id.
        this(root, (ImageView) bindings[12], (TextView) bindings[11], (ImageView) bindings[26],
                (TextView) bindings[25], (TextView) bindings[9], (ImageView) bindings[20],
                (TextView) bindings[19], (ImageView) bindings[54], (TextView) bindings[53],
                (TextView) bindings[58], (ImageView) bindings[32], (TextView) bindings[31],
                (ImageView) bindings[40], (TextView) bindings[39], (ImageView) bindings[30],
                (TextView) bindings[29], (TextView) bindings[5], (NestedScrollView) bindings[10],
                (ImageView) bindings[3], (ImageView) bindings[38], (TextView) bindings[37],
                (ImageView) bindings[50], (TextView) bindings[49], (TextView) bindings[33],
                (ImageView) bindings[34], (TextView) bindings[7], (ImageView) bindings[56],
                (TextView) bindings[55], (ImageView) bindings[16], (ConstraintLayout) bindings[0],
                (ImageView) bindings[24], (TextView) bindings[23], (ImageView) bindings[28],
                (TextView) bindings[27], (TextView) bindings[15], (TextView) bindings[6],
                (ImageView) bindings[18], (TextView) bindings[17], (ImageView) bindings[42],
                (TextView) bindings[41], (ImageView) bindings[14], (TextView) bindings[13],
                (ImageView) bindings[52], (TextView) bindings[51], (ImageView) bindings[46],
                (TextView) bindings[45], (ImageView) bindings[22], (TextView) bindings[21],
                (ImageView) bindings[48], (TextView) bindings[47], (ImageView) bindings[44],
                (TextView) bindings[43], (TextView) bindings[4], (ShapeableImageView) bindings[2],
                (ImageView) bindings[36], (TextView) bindings[35], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view so it can be found from the view later.
        setRootTag(root);
        synchronized (this) {
            // Flag 0x1 marks the first bind as pending; requestRebind then schedules
            // executeBindings rather than running it here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public NavDrawerMenuBindingImpl(View root, ImageView aboutUsImg, TextView aboutUsTxt,
            ImageView acharyaSuggestionImg, TextView acharyaSuggestionTxt, TextView addMemberTxt, ImageView addressImg,
            TextView addressListTxt, ImageView appTourImg, TextView appTourTxt, TextView appVersionTxt,
            ImageView blogImg, TextView blogTxt, ImageView contactUsImg, TextView contactUsTxt, ImageView creditsImg,
            TextView creditsTxt, TextView dateOfBirthTimeTxt, NestedScrollView drawerNestedScrollView,
            ImageView editUserProfileImg, ImageView faqImg, TextView faqTxt, ImageView feedBackImg,
            TextView feedBackTxt, TextView guruJiLiveTxt, ImageView gurujiLiveImg, TextView hindiAndIdTxt,
            ImageView logoutImg, TextView logoutTxt, ImageView myOrderImg, ConstraintLayout drawerMenuLayout,
            ImageView newsArticleImg, TextView newsArticlesTxt, ImageView notificationImg, TextView notificationTxt,
            TextView orderTxt, TextView placeTxt, ImageView planSubsImg, TextView planSubscriptionTxt,
            ImageView privacyPolicyImg, TextView privacyPolicyTxt, ImageView productServicesImg,
            TextView productServicesTxt, ImageView rateUsImg, TextView rateUsTxt, ImageView returnAndRefundImg,
            TextView returnAndRefundTxt, ImageView savedPredictionImg, TextView savedPredictionTxt,
            ImageView shippingPolicyImg, TextView shippingPolicyTxt, ImageView termAndConditionImg,
            TextView termAndConditionTxt, TextView userNameTxt, ShapeableImageView userProfileImg, ImageView videoImg,
            TextView videoTxt, TextView viewTxt) {
        // The private constructor calls this; it forwards every view unchanged to the parent in
        // the same order, so the two parameter lists must change together.
        super(root, aboutUsImg, aboutUsTxt, acharyaSuggestionImg, acharyaSuggestionTxt, addMemberTxt, addressImg,
                addressListTxt, appTourImg, appTourTxt, appVersionTxt, blogImg, blogTxt, contactUsImg, contactUsTxt,
                creditsImg, creditsTxt, dateOfBirthTimeTxt, drawerNestedScrollView, editUserProfileImg, faqImg,
                faqTxt, feedBackImg, feedBackTxt, guruJiLiveTxt, gurujiLiveImg, hindiAndIdTxt, logoutImg, logoutTxt,
                myOrderImg, drawerMenuLayout, newsArticleImg, newsArticlesTxt, notificationImg, notificationTxt,
                orderTxt, placeTxt, planSubsImg, planSubscriptionTxt, privacyPolicyImg, privacyPolicyTxt,
                productServicesImg, productServicesTxt, rateUsImg, rateUsTxt, returnAndRefundImg, returnAndRefundTxt,
                savedPredictionImg, savedPredictionTxt, shippingPolicyImg, shippingPolicyTxt, termAndConditionImg,
                termAndConditionTxt, userNameTxt, userProfileImg, videoImg, videoTxt, viewTxt);
    }
}
