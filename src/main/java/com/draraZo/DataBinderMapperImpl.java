/*
 * Resolves a layout's resource id and its root view's tag to the matching generated binding class,
 * for the androidx data binding framework. A static SparseIntArray turns each layout id into a
 * contiguous local index from 1 to 97. getDataBinder rejects untagged views, splits the index into
 * groups of 50, sends group 0 to createBinding and handles group 1 in its own switch. Inside each
 * case the tag string picks the concrete binding, which is how the five layouts with a sw800dp
 * variant get a second class; any other tag throws IllegalArgumentException. A second static table
 * maps every accepted tag back to its layout id for getLayoutId, and collectDependencies gives the
 * framework the base adapters mapper as well.
 */
package com.draraZo;

import app.listeners.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.databinding.ActivityPaymentBindingImpl;
import com.draraZo.databinding.DialogAddFolderBindingImpl;
import com.draraZo.databinding.DialogBlogLikeListBindingImpl;
import com.draraZo.databinding.DialogCalendarViewBindingImpl;
import com.draraZo.databinding.DialogCallToAcharyaBindingImpl;
import com.draraZo.databinding.DialogCameraViewBindingImpl;
import com.draraZo.databinding.DialogDashaHorizontalLayoutBindingImpl;
import com.draraZo.databinding.DialogDateOfBirthBindingImpl;
import com.draraZo.databinding.DialogFolderListBindingImpl;
import com.draraZo.databinding.DialogGuruJiBindingImpl;
import com.draraZo.databinding.DialogMemberListBindingImpl;
import com.draraZo.databinding.DialogPlaceOfBirthBindingImpl;
import com.draraZo.databinding.DialogPopupBannerBindingImpl;
import com.draraZo.databinding.DialogPredictionLayoutBindingImpl;
import com.draraZo.databinding.DialogSavePredictionBindingImpl;
import com.draraZo.databinding.DialogSearchPlaceBindingImpl;
import com.draraZo.databinding.DialogSubscribedPlanDetailsBindingImpl;
import com.draraZo.databinding.DialogSubscriptionPlanBindingImpl;
import com.draraZo.databinding.DialogSubscriptionPlanNewBindingImpl;
import com.draraZo.databinding.DialogTimeOfBirthBindingImpl;
import com.draraZo.databinding.DialogUserAddAddressBindingImpl;
import com.draraZo.databinding.FragmentAcharyaSuggestionBindingImpl;
import com.draraZo.databinding.FragmentAddMemberBindingImpl;
import com.draraZo.databinding.FragmentAddressListBindingImpl;
import com.draraZo.databinding.FragmentBlogBindingImpl;
import com.draraZo.databinding.FragmentCartBindingImpl;
import com.draraZo.databinding.FragmentCategoryListBindingImpl;
import com.draraZo.databinding.FragmentCreditsBindingImpl;
import com.draraZo.databinding.FragmentEditProfileBindingImpl;
import com.draraZo.databinding.FragmentFeedbackBindingImpl;
import com.draraZo.databinding.FragmentKundliBindingImpl;
import com.draraZo.databinding.FragmentKundliBindingSw800dpImpl;
import com.draraZo.databinding.FragmentMyOrderBindingImpl;
import com.draraZo.databinding.FragmentNotificationBindingImpl;
import com.draraZo.databinding.FragmentOrderDetailsBindingImpl;
import com.draraZo.databinding.FragmentPredictionBindingImpl;
import com.draraZo.databinding.FragmentPredictionBindingSw800dpImpl;
import com.draraZo.databinding.FragmentPredictionCommonListBindingImpl;
import com.draraZo.databinding.FragmentPrivacyPolicyBindingImpl;
import com.draraZo.databinding.FragmentProductDetailsBindingImpl;
import com.draraZo.databinding.FragmentProductServiceBindingImpl;
import com.draraZo.databinding.FragmentRateUsBindingImpl;
import com.draraZo.databinding.FragmentSavedPredictionBindingImpl;
import com.draraZo.databinding.FragmentSavedPredictionDetailsListBindingImpl;
import com.draraZo.databinding.FragmentSearchBindingImpl;
import com.draraZo.databinding.FragmentShippingPloicyBindingImpl;
import com.draraZo.databinding.FragmentShopBindingImpl;
import com.draraZo.databinding.FragmentUserProfileBindingImpl;
import com.draraZo.databinding.ItemAcharyaLayoutBindingImpl;
import com.draraZo.databinding.ItemAddressLayoutBindingImpl;
import com.draraZo.databinding.ItemAgeDetailsLayoutBindingImpl;
import com.draraZo.databinding.ItemBhajanLayoutBindingImpl;
import com.draraZo.databinding.ItemBlogLayoutBindingImpl;
import com.draraZo.databinding.ItemCartLayoutBindingImpl;
import com.draraZo.databinding.ItemCartProductLayoutBindingImpl;
import com.draraZo.databinding.ItemCategoryDateLayoutBindingImpl;
import com.draraZo.databinding.ItemCategoryGridLayoutBindingImpl;
import com.draraZo.databinding.ItemCategoryHomeLayoutBindingImpl;
import com.draraZo.databinding.ItemCategoryRoundListBindingImpl;
import com.draraZo.databinding.ItemCommentBlogListLayoutBindingImpl;
import com.draraZo.databinding.ItemDashaHorizontalLayoutBindingImpl;
import com.draraZo.databinding.ItemDashaVerticalLayoutBindingImpl;
import com.draraZo.databinding.ItemDateRangePredictionLayoutBindingImpl;
import com.draraZo.databinding.ItemDropdownLayoutBindingImpl;
import com.draraZo.databinding.ItemFolderLayoutBindingImpl;
import com.draraZo.databinding.ItemFolderSavedPredictionLayoutBindingImpl;
import com.draraZo.databinding.ItemGharKeHalatListBindingImpl;
import com.draraZo.databinding.ItemGharKeHalatListBindingSw800dpImpl;
import com.draraZo.databinding.ItemKundaliDashaLayoutBindingImpl;
import com.draraZo.databinding.ItemKundaliVivaranGridLayoutBindingImpl;
import com.draraZo.databinding.ItemLalKitabVidhiLayoutBindingImpl;
import com.draraZo.databinding.ItemLanguageListBindingImpl;
import com.draraZo.databinding.ItemLikeBlogListLayoutBindingImpl;
import com.draraZo.databinding.ItemLkDashaHorizontalLayoutBindingImpl;
import com.draraZo.databinding.ItemMantrasLayoutBindingImpl;
import com.draraZo.databinding.ItemMemberLayout1BindingImpl;
import com.draraZo.databinding.ItemMemberLayoutBindingImpl;
import com.draraZo.databinding.ItemNotificationLayoutBindingImpl;
import com.draraZo.databinding.ItemOrderLayoutBindingImpl;
import com.draraZo.databinding.ItemPanchangLayoutBindingImpl;
import com.draraZo.databinding.ItemPredictionLayoutBindingImpl;
import com.draraZo.databinding.ItemProductCategoryListBindingImpl;
import com.draraZo.databinding.ItemProductLayoutBindingImpl;
import com.draraZo.databinding.ItemProductVerticalLayoutBindingImpl;
import com.draraZo.databinding.ItemQuoteLayoutBindingImpl;
import com.draraZo.databinding.ItemQuoteLayoutBindingSw800dpImpl;
import com.draraZo.databinding.ItemRewardLayoutBindingImpl;
import com.draraZo.databinding.ItemSavePredictionLayoutBindingImpl;
import com.draraZo.databinding.ItemSearchPlaceDropdownLayoutBindingImpl;
import com.draraZo.databinding.ItemSearchVideoListBindingImpl;
import com.draraZo.databinding.ItemShubhSamayBindingImpl;
import com.draraZo.databinding.ItemShubhSamayeBindingImpl;
import com.draraZo.databinding.ItemSubcriptionLayoutBindingImpl;
import com.draraZo.databinding.ItemTimelineBindingImpl;
import com.draraZo.databinding.ItemTwelveGharListBindingImpl;
import com.draraZo.databinding.ItemTwelveGharListBindingSw800dpImpl;
import com.draraZo.databinding.ItemVarshphalAntarDashaHorizontalLayoutBindingImpl;
import com.draraZo.databinding.ItemVedicVidhiLayoutBindingImpl;
import com.draraZo.databinding.ItemVideoListBindingImpl;
import com.draraZo.databinding.ItemVideocaterorylistBindingImpl;
import com.draraZo.databinding.ItemWeekLayoutBindingImpl;
import com.draraZo.databinding.NavDrawerMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding instances. Every layout in the table resolves to a 1-based
 * index, and each index has exactly one case in either createBinding or getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 97 equals the number of puts below, one per local index, so the array never
     * has to grow while the static block fills it. Keys are R.layout ids and values are this
     * mapper's indices. getDataBinder and the View[] overload read it only through get, so a
     * layout id from another module yields 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(97);

    static {
        // Maps each layout resource id to its index in this mapper.
        layoutIds.put(R.layout.activity_payment, 1);
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the
        // dispatch treats 0 as "not a layout of this module". Indices must stay contiguous,
        // because the groups of 50 in getDataBinder are computed from them.
        layoutIds.put(R.layout.dialog_add_folder, 2);
        // Each value must equal the case number that builds that layout's binding. Here 3 is
        // matched by case 3 in createBinding, which expects the tag
        // layout/dialog_blog_like_list_0. If the two drifted apart, a view would be checked
        // against another layout's tag and throw.
        layoutIds.put(R.layout.dialog_blog_like_list, 3);
        layoutIds.put(R.layout.dialog_calendar_view, 4);
        layoutIds.put(R.layout.dialog_call_to_acharya, 5);
        layoutIds.put(R.layout.dialog_camera_view, 6);
        layoutIds.put(R.layout.dialog_dasha_horizontal_layout, 7);
        layoutIds.put(R.layout.dialog_date_of_birth, 8);
        layoutIds.put(R.layout.dialog_folder_list, 9);
        layoutIds.put(R.layout.dialog_guru_ji, 10);
        layoutIds.put(R.layout.dialog_member_list, 11);
        layoutIds.put(R.layout.dialog_place_of_birth, 12);
        layoutIds.put(R.layout.dialog_popup_banner, 13);
        layoutIds.put(R.layout.dialog_prediction_layout, 14);
        layoutIds.put(R.layout.dialog_save_prediction, 15);
        layoutIds.put(R.layout.dialog_search_place, 16);
        layoutIds.put(R.layout.dialog_subscribed_plan_details, 17);
        layoutIds.put(R.layout.dialog_subscription_plan, 18);
        layoutIds.put(R.layout.dialog_subscription_plan_new, 19);
        layoutIds.put(R.layout.dialog_time_of_birth, 20);
        layoutIds.put(R.layout.dialog_user_add_address, 21);
        layoutIds.put(R.layout.fragment_acharya_suggestion, 22);
        layoutIds.put(R.layout.fragment_add_member, 23);
        layoutIds.put(R.layout.fragment_address_list, 24);
        layoutIds.put(R.layout.fragment_blog, 25);
        layoutIds.put(R.layout.fragment_cart, 26);
        layoutIds.put(R.layout.fragment_category_list, 27);
        layoutIds.put(R.layout.fragment_credits, 28);
        layoutIds.put(R.layout.fragment_edit_profile, 29);
        layoutIds.put(R.layout.fragment_feedback, 30);
        // There is one entry per layout, not per resource variant. fragment_kundli has a default
        // file and a sw800dp file, and both share R.layout.fragment_kundli and therefore index 31.
        // Only the tag tells them apart later, in case 31.
        layoutIds.put(R.layout.fragment_kundli, 31);
        layoutIds.put(R.layout.fragment_my_order, 32);
        layoutIds.put(R.layout.fragment_notification, 33);
        layoutIds.put(R.layout.fragment_order_details, 34);
        // fragment_prediction is the second layout with a sw800dp variant. Both of its files
        // resolve to index 35 through this single entry.
        layoutIds.put(R.layout.fragment_prediction, 35);
        layoutIds.put(R.layout.fragment_prediction_common_list, 36);
        layoutIds.put(R.layout.fragment_privacy_policy, 37);
        layoutIds.put(R.layout.fragment_product_details, 38);
        layoutIds.put(R.layout.fragment_product_service, 39);
        layoutIds.put(R.layout.fragment_rate_us, 40);
        layoutIds.put(R.layout.fragment_saved_prediction, 41);
        layoutIds.put(R.layout.fragment_saved_prediction_details_list, 42);
        layoutIds.put(R.layout.fragment_search, 43);
        layoutIds.put(R.layout.fragment_shipping_ploicy, 44);
        layoutIds.put(R.layout.fragment_shop, 45);
        layoutIds.put(R.layout.fragment_user_profile, 46);
        layoutIds.put(R.layout.item_acharya_layout, 47);
        layoutIds.put(R.layout.item_address_layout, 48);
        layoutIds.put(R.layout.item_age_details_layout, 49);
        // Index 50 is the last one in group 0: (50 - 1) / 50 = 0, so createBinding builds
        // item_bhajan_layout's binding.
        layoutIds.put(R.layout.item_bhajan_layout, 50);
        // Index 51 starts group 1: (51 - 1) / 50 = 1. From here on, every binding is built in
        // getDataBinder's second switch rather than in createBinding.
        layoutIds.put(R.layout.item_blog_layout, 51);
        layoutIds.put(R.layout.item_cart_layout, 52);
        layoutIds.put(R.layout.item_cart_product_layout, 53);
        layoutIds.put(R.layout.item_category_date_layout, 54);
        layoutIds.put(R.layout.item_category_grid_layout, 55);
        layoutIds.put(R.layout.item_category_home_layout, 56);
        layoutIds.put(R.layout.item_category_round_list, 57);
        layoutIds.put(R.layout.item_comment_blog_list_layout, 58);
        layoutIds.put(R.layout.item_dasha_horizontal_layout, 59);
        layoutIds.put(R.layout.item_dasha_vertical_layout, 60);
        layoutIds.put(R.layout.item_date_range_prediction_layout, 61);
        layoutIds.put(R.layout.item_dropdown_layout, 62);
        layoutIds.put(R.layout.item_folder_layout, 63);
        layoutIds.put(R.layout.item_folder_saved_prediction_layout, 64);
        layoutIds.put(R.layout.item_ghar_ke_halat_list, 65);
        layoutIds.put(R.layout.item_kundali_dasha_layout, 66);
        layoutIds.put(R.layout.item_kundali_vivaran_grid_layout, 67);
        layoutIds.put(R.layout.item_lal_kitab_vidhi_layout, 68);
        layoutIds.put(R.layout.item_language_list, 69);
        layoutIds.put(R.layout.item_like_blog_list_layout, 70);
        layoutIds.put(R.layout.item_lk_dasha_horizontal_layout, 71);
        layoutIds.put(R.layout.item_mantras_layout, 72);
        // item_member_layout at 73 and item_member_layout1 at 74 are two distinct layouts with two
        // indices and two cases. Each case accepts only its own exact tag string.
        layoutIds.put(R.layout.item_member_layout, 73);
        layoutIds.put(R.layout.item_member_layout1, 74);
        layoutIds.put(R.layout.item_notification_layout, 75);
        layoutIds.put(R.layout.item_order_layout, 76);
        layoutIds.put(R.layout.item_panchang_layout, 77);
        layoutIds.put(R.layout.item_prediction_layout, 78);
        layoutIds.put(R.layout.item_product_category_list, 79);
        layoutIds.put(R.layout.item_product_layout, 80);
        layoutIds.put(R.layout.item_product_vertical_layout, 81);
        layoutIds.put(R.layout.item_quote_layout, 82);
        layoutIds.put(R.layout.item_reward_layout, 83);
        layoutIds.put(R.layout.item_save_prediction_layout, 84);
        layoutIds.put(R.layout.item_search_place_dropdown_layout, 85);
        layoutIds.put(R.layout.item_search_video_list, 86);
        layoutIds.put(R.layout.item_shubh_samay, 87);
        layoutIds.put(R.layout.item_shubh_samaye, 88);
        layoutIds.put(R.layout.item_subcription_layout, 89);
        layoutIds.put(R.layout.item_timeline, 90);
        layoutIds.put(R.layout.item_twelve_ghar_list, 91);
        layoutIds.put(R.layout.item_varshphal_antar_dasha_horizontal_layout, 92);
        layoutIds.put(R.layout.item_vedic_vidhi_layout, 93);
        layoutIds.put(R.layout.item_video_list, 94);
        layoutIds.put(R.layout.item_videocaterorylist, 95);
        layoutIds.put(R.layout.item_week_layout, 96);
        // 97 is the highest index, and (97 - 1) / 50 = 1, so no entry can reach a group above 1. A
        // layout added as 98 needs a put here, a case in the group-1 switch and its tags in
        // layoutTags, or it will resolve to null or to 0.
        layoutIds.put(R.layout.nav_drawer_menu, 97);
    }

    // Creates the binding for layout indices 1 to 50.
    public static ViewDataBinding createBinding(DataBindingComponent component, int index, View view, Object tag) {
        // Only indices 1 to 50 reach this switch from getDataBinder. Any other index falls to the default and
        // returns null instead of throwing.
        switch (index) {
            // The tag check stops a view whose tag names a different layout. Only the exact string
            // layout/activity_payment_0 builds ActivityPaymentBindingImpl. A tag from another
            // layout, such as layout/dialog_add_folder_0, reaches the throw instead of binding the
            // wrong class to this view.
            case 1: {
                // The literal's equals is called with the tag as its argument, and the tag is
                // typed Object. Any non-String tag, such as an Integer, fails the match and
                // reaches the throw rather than causing a cast error.
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBindingImpl(view);
                }
                // The received tag and this layout's text go to AppUtils.concatObject to form the
                // message. Nothing in this class catches the exception, so it reaches whoever
                // called getDataBinder.
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_payment is invalid. Received: "));
            }
            // Every case up to 46 follows the same shape: one accepted tag, a constructor that
            // takes only the view, and a throw for anything else.
            case 2: {
                if ("layout/dialog_add_folder_0".equals(tag)) {
                    return new DialogAddFolderBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_add_folder is invalid. Received: "));
            }
            case 3: {
                if ("layout/dialog_blog_like_list_0".equals(tag)) {
                    return new DialogBlogLikeListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_blog_like_list is invalid. Received: "));
            }
            case 4: {
                if ("layout/dialog_calendar_view_0".equals(tag)) {
                    return new DialogCalendarViewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_calendar_view is invalid. Received: "));
            }
            case 5: {
                if ("layout/dialog_call_to_acharya_0".equals(tag)) {
                    return new DialogCallToAcharyaBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_call_to_acharya is invalid. Received: "));
            }
            case 6: {
                if ("layout/dialog_camera_view_0".equals(tag)) {
                    return new DialogCameraViewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_camera_view is invalid. Received: "));
            }
            case 7: {
                if ("layout/dialog_dasha_horizontal_layout_0".equals(tag)) {
                    return new DialogDashaHorizontalLayoutBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_dasha_horizontal_layout is invalid. Received: "));
            }
            // Case 8 accepts only layout/dialog_date_of_birth_0. The related case 20, for the
            // time-of-birth dialog, has its own tag, so a view from one dialog cannot be bound as
            // the other.
            case 8: {
                if ("layout/dialog_date_of_birth_0".equals(tag)) {
                    return new DialogDateOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_date_of_birth is invalid. Received: "));
            }
            case 9: {
                if ("layout/dialog_folder_list_0".equals(tag)) {
                    return new DialogFolderListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_folder_list is invalid. Received: "));
            }
            case 10: {
                if ("layout/dialog_guru_ji_0".equals(tag)) {
                    return new DialogGuruJiBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_guru_ji is invalid. Received: "));
            }
            case 11: {
                if ("layout/dialog_member_list_0".equals(tag)) {
                    return new DialogMemberListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_member_list is invalid. Received: "));
            }
            case 12: {
                if ("layout/dialog_place_of_birth_0".equals(tag)) {
                    return new DialogPlaceOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_place_of_birth is invalid. Received: "));
            }
            case 13: {
                if ("layout/dialog_popup_banner_0".equals(tag)) {
                    return new DialogPopupBannerBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_popup_banner is invalid. Received: "));
            }
            case 14: {
                if ("layout/dialog_prediction_layout_0".equals(tag)) {
                    return new DialogPredictionLayoutBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_prediction_layout is invalid. Received: "));
            }
            case 15: {
                if ("layout/dialog_save_prediction_0".equals(tag)) {
                    return new DialogSavePredictionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_save_prediction is invalid. Received: "));
            }
            case 16: {
                if ("layout/dialog_search_place_0".equals(tag)) {
                    return new DialogSearchPlaceBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_search_place is invalid. Received: "));
            }
            case 17: {
                if ("layout/dialog_subscribed_plan_details_0".equals(tag)) {
                    return new DialogSubscribedPlanDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_subscribed_plan_details is invalid. Received: "));
            }
            // Cases 18 and 19 are separate layouts whose tags differ only by the _new part. Each
            // equals test needs the full string, so neither tag is accepted by the other case.
            case 18: {
                if ("layout/dialog_subscription_plan_0".equals(tag)) {
                    return new DialogSubscriptionPlanBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_subscription_plan is invalid. Received: "));
            }
            case 19: {
                if ("layout/dialog_subscription_plan_new_0".equals(tag)) {
                    return new DialogSubscriptionPlanNewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_subscription_plan_new is invalid. Received: "));
            }
            case 20: {
                if ("layout/dialog_time_of_birth_0".equals(tag)) {
                    return new DialogTimeOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_time_of_birth is invalid. Received: "));
            }
            case 21: {
                if ("layout/dialog_user_add_address_0".equals(tag)) {
                    return new DialogUserAddAddressBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_user_add_address is invalid. Received: "));
            }
            case 22: {
                if ("layout/fragment_acharya_suggestion_0".equals(tag)) {
                    return new FragmentAcharyaSuggestionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_acharya_suggestion is invalid. Received: "));
            }
            case 23: {
                if ("layout/fragment_add_member_0".equals(tag)) {
                    return new FragmentAddMemberBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_add_member is invalid. Received: "));
            }
            case 24: {
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new FragmentAddressListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_address_list is invalid. Received: "));
            }
            case 25: {
                if ("layout/fragment_blog_0".equals(tag)) {
                    return new FragmentBlogBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_blog is invalid. Received: "));
            }
            case 26: {
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new FragmentCartBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_cart is invalid. Received: "));
            }
            case 27: {
                if ("layout/fragment_category_list_0".equals(tag)) {
                    return new FragmentCategoryListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_category_list is invalid. Received: "));
            }
            case 28: {
                if ("layout/fragment_credits_0".equals(tag)) {
                    return new FragmentCreditsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_credits is invalid. Received: "));
            }
            case 29: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new FragmentEditProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_edit_profile is invalid. Received: "));
            }
            case 30: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_feedback is invalid. Received: "));
            }
            // Case 31 accepts two tags. One comes from the default layout folder and one from the
            // sw800dp folder, which Android selects on devices whose smallest width is at least
            // 800dp. Each tag yields its own binding class for the same index.
            case 31: {
                if ("layout/fragment_kundli_0".equals(tag)) {
                    return new FragmentKundliBindingImpl(view);
                }
                // The two tags are distinct literals, so at most one test can succeed and their
                // order does not change the result. Only a tag that matches neither reaches the
                // throw.
                if ("layout-sw800dp/fragment_kundli_0".equals(tag)) {
                    return new FragmentKundliBindingSw800dpImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_kundli is invalid. Received: "));
            }
            case 32: {
                if ("layout/fragment_my_order_0".equals(tag)) {
                    return new FragmentMyOrderBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_my_order is invalid. Received: "));
            }
            case 33: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_notification is invalid. Received: "));
            }
            case 34: {
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new FragmentOrderDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_order_details is invalid. Received: "));
            }
            // Here the sw800dp tag is tested first, the reverse of case 31. Since the strings
            // differ, the order has no effect on which binding is returned.
            case 35: {
                if ("layout-sw800dp/fragment_prediction_0".equals(tag)) {
                    return new FragmentPredictionBindingSw800dpImpl(view);
                }
                if ("layout/fragment_prediction_0".equals(tag)) {
                    return new FragmentPredictionBindingImpl(view);
                }
                // The message names only fragment_prediction, not the variant. A tag that matches
                // neither folder's string throws the same way for both.
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_prediction is invalid. Received: "));
            }
            case 36: {
                if ("layout/fragment_prediction_common_list_0".equals(tag)) {
                    return new FragmentPredictionCommonListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_prediction_common_list is invalid. Received: "));
            }
            case 37: {
                if ("layout/fragment_privacy_policy_0".equals(tag)) {
                    return new FragmentPrivacyPolicyBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_privacy_policy is invalid. Received: "));
            }
            case 38: {
                if ("layout/fragment_product_details_0".equals(tag)) {
                    return new FragmentProductDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_product_details is invalid. Received: "));
            }
            case 39: {
                if ("layout/fragment_product_service_0".equals(tag)) {
                    return new FragmentProductServiceBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_product_service is invalid. Received: "));
            }
            case 40: {
                if ("layout/fragment_rate_us_0".equals(tag)) {
                    return new FragmentRateUsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_rate_us is invalid. Received: "));
            }
            case 41: {
                if ("layout/fragment_saved_prediction_0".equals(tag)) {
                    return new FragmentSavedPredictionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_saved_prediction is invalid. Received: "));
            }
            case 42: {
                if ("layout/fragment_saved_prediction_details_list_0".equals(tag)) {
                    return new FragmentSavedPredictionDetailsListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_saved_prediction_details_list is invalid. Received: "));
            }
            case 43: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_search is invalid. Received: "));
            }
            // The tag must match the layout file name exactly as spelled, shipping_ploicy
            // included. A correctly spelled tag would not match and would throw.
            case 44: {
                if ("layout/fragment_shipping_ploicy_0".equals(tag)) {
                    return new FragmentShippingPloicyBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_shipping_ploicy is invalid. Received: "));
            }
            case 45: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_shop is invalid. Received: "));
            }
            case 46: {
                if ("layout/fragment_user_profile_0".equals(tag)) {
                    return new FragmentUserProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_user_profile is invalid. Received: "));
            }
            // From this case through 50, the binding constructors also receive the
            // DataBindingComponent given to getDataBinder. Cases 1 to 46 pass only the view.
            case 47: {
                if ("layout/item_acharya_layout_0".equals(tag)) {
                    return new ItemAcharyaLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_acharya_layout is invalid. Received: "));
            }
            case 48: {
                if ("layout/item_address_layout_0".equals(tag)) {
                    return new ItemAddressLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_address_layout is invalid. Received: "));
            }
            case 49: {
                if ("layout/item_age_details_layout_0".equals(tag)) {
                    return new ItemAgeDetailsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_age_details_layout is invalid. Received: "));
            }
            // Case 50 is the last one this switch serves, because getDataBinder sends index 51 and
            // above to its own group-1 switch.
            case 50: {
                if ("layout/item_bhajan_layout_0".equals(tag)) {
                    return new ItemBhajanLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_bhajan_layout is invalid. Received: "));
            }
            // createBinding is public and static, so a direct caller can pass any index, including
            // 0 or a group-1 index such as 51. Only here is the result independent of the tag.
            default:
                return null;
        }
    }

    /**
     * The framework merges the mappers returned here with this one, so layouts owned by the base
     * adapters module are resolved by that module's mapper, not by the tables in this class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the single dependency. A new list and a new mapper instance are
        // created on every call; nothing is cached in a field.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view to its binding. The layout id is turned into a local index, a tag is
     * required on the view, and the index is dispatched by group. A null return means this mapper
     * does not handle the layout, which leaves the merged mapper free to try the others.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. An unknown layout id therefore skips the
        // whole block and reaches the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The test is > 0 rather than != 0, but the table holds only 1 to 97, so the two tests
        // accept the same ids.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed to every comparison below. Its exact text decides
            // both whether a binding is built and which class is used.
            final Object tag = view.getTag();
            // The missing tag is checked before any dispatch. A known layout with no tag fails
            // with RuntimeException, while a wrong tag fails later with IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are handled in groups of 50.
            int group = (localizedLayoutId - 1) / 50;
            // For example, index 31 (fragment_kundli) gives (31 - 1) / 50 = 0, so createBinding
            // runs case 31 with the same component, view and tag.
            if (group == 0) {
                return createBinding(component, localizedLayoutId, view, tag);
            }
            // Indices 51 to 97 give group 1 and are handled inline below. For example, 82
            // (item_quote_layout) gives (82 - 1) / 50 = 1.
            if (group == 1) {
                // This switch uses the full local index, not an offset within the group, so each
                // case label equals the value stored in layoutIds.
                switch (localizedLayoutId) {
                    // Case 51 is the first index of group 1, item_blog_layout. Like cases 52 to
                    // 93, its constructor takes only the view.
                    case 51: {
                        if ("layout/item_blog_layout_0".equals(tag)) {
                            return new ItemBlogLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_blog_layout is invalid. Received: "));
                    }
                    case 52: {
                        if ("layout/item_cart_layout_0".equals(tag)) {
                            return new ItemCartLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_cart_layout is invalid. Received: "));
                    }
                    case 53: {
                        if ("layout/item_cart_product_layout_0".equals(tag)) {
                            return new ItemCartProductLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_cart_product_layout is invalid. Received: "));
                    }
                    case 54: {
                        if ("layout/item_category_date_layout_0".equals(tag)) {
                            return new ItemCategoryDateLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_category_date_layout is invalid. Received: "));
                    }
                    case 55: {
                        if ("layout/item_category_grid_layout_0".equals(tag)) {
                            return new ItemCategoryGridLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_category_grid_layout is invalid. Received: "));
                    }
                    case 56: {
                        if ("layout/item_category_home_layout_0".equals(tag)) {
                            return new ItemCategoryHomeLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_category_home_layout is invalid. Received: "));
                    }
                    case 57: {
                        if ("layout/item_category_round_list_0".equals(tag)) {
                            return new ItemCategoryRoundListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_category_round_list is invalid. Received: "));
                    }
                    case 58: {
                        if ("layout/item_comment_blog_list_layout_0".equals(tag)) {
                            return new ItemCommentBlogListLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_comment_blog_list_layout is invalid. Received: "));
                    }
                    case 59: {
                        if ("layout/item_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 60: {
                        if ("layout/item_dasha_vertical_layout_0".equals(tag)) {
                            return new ItemDashaVerticalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_dasha_vertical_layout is invalid. Received: "));
                    }
                    case 61: {
                        if ("layout/item_date_range_prediction_layout_0".equals(tag)) {
                            return new ItemDateRangePredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_date_range_prediction_layout is invalid. Received: "));
                    }
                    case 62: {
                        if ("layout/item_dropdown_layout_0".equals(tag)) {
                            return new ItemDropdownLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_dropdown_layout is invalid. Received: "));
                    }
                    case 63: {
                        if ("layout/item_folder_layout_0".equals(tag)) {
                            return new ItemFolderLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_folder_layout is invalid. Received: "));
                    }
                    case 64: {
                        if ("layout/item_folder_saved_prediction_layout_0".equals(tag)) {
                            return new ItemFolderSavedPredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_folder_saved_prediction_layout is invalid. Received: "));
                    }
                    // item_ghar_ke_halat_list has a sw800dp variant. The default tag is tested
                    // first, and each tag builds its own class for index 65.
                    case 65: {
                        if ("layout/item_ghar_ke_halat_list_0".equals(tag)) {
                            return new ItemGharKeHalatListBindingImpl(view);
                        }
                        if ("layout-sw800dp/item_ghar_ke_halat_list_0".equals(tag)) {
                            return new ItemGharKeHalatListBindingSw800dpImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_ghar_ke_halat_list is invalid. Received: "));
                    }
                    case 66: {
                        if ("layout/item_kundali_dasha_layout_0".equals(tag)) {
                            return new ItemKundaliDashaLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_kundali_dasha_layout is invalid. Received: "));
                    }
                    case 67: {
                        if ("layout/item_kundali_vivaran_grid_layout_0".equals(tag)) {
                            return new ItemKundaliVivaranGridLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_kundali_vivaran_grid_layout is invalid. Received: "));
                    }
                    case 68: {
                        if ("layout/item_lal_kitab_vidhi_layout_0".equals(tag)) {
                            return new ItemLalKitabVidhiLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_lal_kitab_vidhi_layout is invalid. Received: "));
                    }
                    case 69: {
                        if ("layout/item_language_list_0".equals(tag)) {
                            return new ItemLanguageListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_language_list is invalid. Received: "));
                    }
                    case 70: {
                        if ("layout/item_like_blog_list_layout_0".equals(tag)) {
                            return new ItemLikeBlogListLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_like_blog_list_layout is invalid. Received: "));
                    }
                    case 71: {
                        if ("layout/item_lk_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemLkDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_lk_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 72: {
                        if ("layout/item_mantras_layout_0".equals(tag)) {
                            return new ItemMantrasLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_mantras_layout is invalid. Received: "));
                    }
                    case 73: {
                        if ("layout/item_member_layout_0".equals(tag)) {
                            return new ItemMemberLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_member_layout is invalid. Received: "));
                    }
                    // Case 74 belongs to item_member_layout1 and is separate from case 73. Each
                    // accepts only its own tag.
                    case 74: {
                        if ("layout/item_member_layout1_0".equals(tag)) {
                            return new ItemMemberLayout1BindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_member_layout1 is invalid. Received: "));
                    }
                    case 75: {
                        if ("layout/item_notification_layout_0".equals(tag)) {
                            return new ItemNotificationLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_notification_layout is invalid. Received: "));
                    }
                    case 76: {
                        if ("layout/item_order_layout_0".equals(tag)) {
                            return new ItemOrderLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_order_layout is invalid. Received: "));
                    }
                    case 77: {
                        if ("layout/item_panchang_layout_0".equals(tag)) {
                            return new ItemPanchangLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_panchang_layout is invalid. Received: "));
                    }
                    case 78: {
                        if ("layout/item_prediction_layout_0".equals(tag)) {
                            return new ItemPredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_prediction_layout is invalid. Received: "));
                    }
                    case 79: {
                        if ("layout/item_product_category_list_0".equals(tag)) {
                            return new ItemProductCategoryListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_product_category_list is invalid. Received: "));
                    }
                    case 80: {
                        if ("layout/item_product_layout_0".equals(tag)) {
                            return new ItemProductLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_product_layout is invalid. Received: "));
                    }
                    case 81: {
                        if ("layout/item_product_vertical_layout_0".equals(tag)) {
                            return new ItemProductVerticalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_product_vertical_layout is invalid. Received: "));
                    }
                    // item_quote_layout is the fourth layout with a sw800dp variant. Both tags
                    // resolve to index 82, and each builds a different binding class.
                    case 82: {
                        if ("layout/item_quote_layout_0".equals(tag)) {
                            return new ItemQuoteLayoutBindingImpl(view);
                        }
                        if ("layout-sw800dp/item_quote_layout_0".equals(tag)) {
                            return new ItemQuoteLayoutBindingSw800dpImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_quote_layout is invalid. Received: "));
                    }
                    case 83: {
                        if ("layout/item_reward_layout_0".equals(tag)) {
                            return new ItemRewardLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_reward_layout is invalid. Received: "));
                    }
                    case 84: {
                        if ("layout/item_save_prediction_layout_0".equals(tag)) {
                            return new ItemSavePredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_save_prediction_layout is invalid. Received: "));
                    }
                    case 85: {
                        if ("layout/item_search_place_dropdown_layout_0".equals(tag)) {
                            return new ItemSearchPlaceDropdownLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_search_place_dropdown_layout is invalid. Received: "));
                    }
                    case 86: {
                        if ("layout/item_search_video_list_0".equals(tag)) {
                            return new ItemSearchVideoListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_search_video_list is invalid. Received: "));
                    }
                    // Cases 87 and 88 have tags that differ by a single trailing letter,
                    // shubh_samay versus shubh_samaye. The exact equals test keeps each view with
                    // its own layout's binding.
                    case 87: {
                        if ("layout/item_shubh_samay_0".equals(tag)) {
                            return new ItemShubhSamayBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_shubh_samay is invalid. Received: "));
                    }
                    case 88: {
                        if ("layout/item_shubh_samaye_0".equals(tag)) {
                            return new ItemShubhSamayeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_shubh_samaye is invalid. Received: "));
                    }
                    case 89: {
                        if ("layout/item_subcription_layout_0".equals(tag)) {
                            return new ItemSubcriptionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_subcription_layout is invalid. Received: "));
                    }
                    case 90: {
                        if ("layout/item_timeline_0".equals(tag)) {
                            return new ItemTimelineBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_timeline is invalid. Received: "));
                    }
                    // The fifth variant layout tests the sw800dp tag first, as case 35 does. Since
                    // at most one of the two strings can match, the result does not depend on this
                    // order.
                    case 91: {
                        if ("layout-sw800dp/item_twelve_ghar_list_0".equals(tag)) {
                            return new ItemTwelveGharListBindingSw800dpImpl(view);
                        }
                        if ("layout/item_twelve_ghar_list_0".equals(tag)) {
                            return new ItemTwelveGharListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_twelve_ghar_list is invalid. Received: "));
                    }
                    case 92: {
                        if ("layout/item_varshphal_antar_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemVarshphalAntarDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_varshphal_antar_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 93: {
                        if ("layout/item_vedic_vidhi_layout_0".equals(tag)) {
                            return new ItemVedicVidhiLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_vedic_vidhi_layout is invalid. Received: "));
                    }
                    // Cases 94 to 97 again pass the DataBindingComponent to the constructor,
                    // matching what cases 47 to 50 do in createBinding.
                    case 94: {
                        if ("layout/item_video_list_0".equals(tag)) {
                            return new ItemVideoListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_video_list is invalid. Received: "));
                    }
                    case 95: {
                        if ("layout/item_videocaterorylist_0".equals(tag)) {
                            return new ItemVideocaterorylistBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_videocaterorylist is invalid. Received: "));
                    }
                    case 96: {
                        if ("layout/item_week_layout_0".equals(tag)) {
                            return new ItemWeekLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_week_layout is invalid. Received: "));
                    }
                    // Case 97 is the last layout in the table and the last case in this switch.
                    case 97: {
                        if ("layout/nav_drawer_menu_0".equals(tag)) {
                            return new NavDrawerMenuBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for nav_drawer_menu is invalid. Received: "));
                    }
                    // Group 1 spans indices 51 to 100, but the table stops at 97. An index from 98
                    // to 100 would land here and return null rather than a binding.
                    default:
                        return null;
                }
            }
        }
        // Reached for layout ids missing from layoutIds, and for any group above 1, which the
        // current 97 entries cannot produce.
        return null;
    }

    /**
     * The multi-view overload returns null on every path that does not throw. None of this
     * module's layouts is built from several root views here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so it cannot cause an index error.
        if(views.length == 0) {
            return null;
        }
        // && evaluates left to right, so views[0].getTag() is read only for layouts this mapper
        // knows. The same tag rule as the single-view overload applies to the first view.
        if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // After the tag check, a known layout still gets null, just as an unknown one does.
        return null;
    }

    /**
     * Maps each layout tag that the cases above accept to its layout id.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(102);

    static {
        // The five sw800dp tags map to the same layout ids as their default-folder tags.
        // getLayoutId therefore cannot tell the variants apart; only the binding cases do, from
        // the tag itself. 97 default tags plus these 5 give the 102 entries.
        layoutTags.put("layout-sw800dp/fragment_kundli_0", R.layout.fragment_kundli);
        layoutTags.put("layout-sw800dp/fragment_prediction_0", R.layout.fragment_prediction);
        layoutTags.put("layout-sw800dp/item_ghar_ke_halat_list_0", R.layout.item_ghar_ke_halat_list);
        layoutTags.put("layout-sw800dp/item_quote_layout_0", R.layout.item_quote_layout);
        layoutTags.put("layout-sw800dp/item_twelve_ghar_list_0", R.layout.item_twelve_ghar_list);
        // From here, each entry pairs one tag accepted by a binding case with that layout's
        // R.layout id. A tag added to a case without an entry here would bind, but getLayoutId
        // would return 0 for it.
        layoutTags.put("layout/activity_payment_0", R.layout.activity_payment);
        layoutTags.put("layout/dialog_add_folder_0", R.layout.dialog_add_folder);
        layoutTags.put("layout/dialog_blog_like_list_0", R.layout.dialog_blog_like_list);
        layoutTags.put("layout/dialog_calendar_view_0", R.layout.dialog_calendar_view);
        layoutTags.put("layout/dialog_call_to_acharya_0", R.layout.dialog_call_to_acharya);
        layoutTags.put("layout/dialog_camera_view_0", R.layout.dialog_camera_view);
        layoutTags.put("layout/dialog_dasha_horizontal_layout_0", R.layout.dialog_dasha_horizontal_layout);
        layoutTags.put("layout/dialog_date_of_birth_0", R.layout.dialog_date_of_birth);
        layoutTags.put("layout/dialog_folder_list_0", R.layout.dialog_folder_list);
        layoutTags.put("layout/dialog_guru_ji_0", R.layout.dialog_guru_ji);
        layoutTags.put("layout/dialog_member_list_0", R.layout.dialog_member_list);
        layoutTags.put("layout/dialog_place_of_birth_0", R.layout.dialog_place_of_birth);
        layoutTags.put("layout/dialog_popup_banner_0", R.layout.dialog_popup_banner);
        layoutTags.put("layout/dialog_prediction_layout_0", R.layout.dialog_prediction_layout);
        layoutTags.put("layout/dialog_save_prediction_0", R.layout.dialog_save_prediction);
        layoutTags.put("layout/dialog_search_place_0", R.layout.dialog_search_place);
        layoutTags.put("layout/dialog_subscribed_plan_details_0", R.layout.dialog_subscribed_plan_details);
        layoutTags.put("layout/dialog_subscription_plan_0", R.layout.dialog_subscription_plan);
        layoutTags.put("layout/dialog_subscription_plan_new_0", R.layout.dialog_subscription_plan_new);
        layoutTags.put("layout/dialog_time_of_birth_0", R.layout.dialog_time_of_birth);
        layoutTags.put("layout/dialog_user_add_address_0", R.layout.dialog_user_add_address);
        layoutTags.put("layout/fragment_acharya_suggestion_0", R.layout.fragment_acharya_suggestion);
        layoutTags.put("layout/fragment_add_member_0", R.layout.fragment_add_member);
        layoutTags.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
        layoutTags.put("layout/fragment_blog_0", R.layout.fragment_blog);
        layoutTags.put("layout/fragment_cart_0", R.layout.fragment_cart);
        layoutTags.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
        layoutTags.put("layout/fragment_credits_0", R.layout.fragment_credits);
        layoutTags.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
        layoutTags.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
        layoutTags.put("layout/fragment_kundli_0", R.layout.fragment_kundli);
        layoutTags.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
        layoutTags.put("layout/fragment_notification_0", R.layout.fragment_notification);
        layoutTags.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
        layoutTags.put("layout/fragment_prediction_0", R.layout.fragment_prediction);
        layoutTags.put("layout/fragment_prediction_common_list_0", R.layout.fragment_prediction_common_list);
        layoutTags.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
        layoutTags.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
        layoutTags.put("layout/fragment_product_service_0", R.layout.fragment_product_service);
        layoutTags.put("layout/fragment_rate_us_0", R.layout.fragment_rate_us);
        layoutTags.put("layout/fragment_saved_prediction_0", R.layout.fragment_saved_prediction);
        layoutTags.put("layout/fragment_saved_prediction_details_list_0", R.layout.fragment_saved_prediction_details_list);
        layoutTags.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutTags.put("layout/fragment_shipping_ploicy_0", R.layout.fragment_shipping_ploicy);
        layoutTags.put("layout/fragment_shop_0", R.layout.fragment_shop);
        layoutTags.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
        layoutTags.put("layout/item_acharya_layout_0", R.layout.item_acharya_layout);
        layoutTags.put("layout/item_address_layout_0", R.layout.item_address_layout);
        layoutTags.put("layout/item_age_details_layout_0", R.layout.item_age_details_layout);
        layoutTags.put("layout/item_bhajan_layout_0", R.layout.item_bhajan_layout);
        layoutTags.put("layout/item_blog_layout_0", R.layout.item_blog_layout);
        layoutTags.put("layout/item_cart_layout_0", R.layout.item_cart_layout);
        layoutTags.put("layout/item_cart_product_layout_0", R.layout.item_cart_product_layout);
        layoutTags.put("layout/item_category_date_layout_0", R.layout.item_category_date_layout);
        layoutTags.put("layout/item_category_grid_layout_0", R.layout.item_category_grid_layout);
        layoutTags.put("layout/item_category_home_layout_0", R.layout.item_category_home_layout);
        layoutTags.put("layout/item_category_round_list_0", R.layout.item_category_round_list);
        layoutTags.put("layout/item_comment_blog_list_layout_0", R.layout.item_comment_blog_list_layout);
        layoutTags.put("layout/item_dasha_horizontal_layout_0", R.layout.item_dasha_horizontal_layout);
        layoutTags.put("layout/item_dasha_vertical_layout_0", R.layout.item_dasha_vertical_layout);
        layoutTags.put("layout/item_date_range_prediction_layout_0", R.layout.item_date_range_prediction_layout);
        layoutTags.put("layout/item_dropdown_layout_0", R.layout.item_dropdown_layout);
        layoutTags.put("layout/item_folder_layout_0", R.layout.item_folder_layout);
        layoutTags.put("layout/item_folder_saved_prediction_layout_0", R.layout.item_folder_saved_prediction_layout);
        layoutTags.put("layout/item_ghar_ke_halat_list_0", R.layout.item_ghar_ke_halat_list);
        layoutTags.put("layout/item_kundali_dasha_layout_0", R.layout.item_kundali_dasha_layout);
        layoutTags.put("layout/item_kundali_vivaran_grid_layout_0", R.layout.item_kundali_vivaran_grid_layout);
        layoutTags.put("layout/item_lal_kitab_vidhi_layout_0", R.layout.item_lal_kitab_vidhi_layout);
        layoutTags.put("layout/item_language_list_0", R.layout.item_language_list);
        layoutTags.put("layout/item_like_blog_list_layout_0", R.layout.item_like_blog_list_layout);
        layoutTags.put("layout/item_lk_dasha_horizontal_layout_0", R.layout.item_lk_dasha_horizontal_layout);
        layoutTags.put("layout/item_mantras_layout_0", R.layout.item_mantras_layout);
        // item_member_layout1_0 and item_member_layout_0 are separate keys for separate layouts.
        // Insertion order does not affect HashMap lookups.
        layoutTags.put("layout/item_member_layout1_0", R.layout.item_member_layout1);
        layoutTags.put("layout/item_member_layout_0", R.layout.item_member_layout);
        layoutTags.put("layout/item_notification_layout_0", R.layout.item_notification_layout);
        layoutTags.put("layout/item_order_layout_0", R.layout.item_order_layout);
        layoutTags.put("layout/item_panchang_layout_0", R.layout.item_panchang_layout);
        layoutTags.put("layout/item_prediction_layout_0", R.layout.item_prediction_layout);
        layoutTags.put("layout/item_product_category_list_0", R.layout.item_product_category_list);
        layoutTags.put("layout/item_product_layout_0", R.layout.item_product_layout);
        layoutTags.put("layout/item_product_vertical_layout_0", R.layout.item_product_vertical_layout);
        layoutTags.put("layout/item_quote_layout_0", R.layout.item_quote_layout);
        layoutTags.put("layout/item_reward_layout_0", R.layout.item_reward_layout);
        layoutTags.put("layout/item_save_prediction_layout_0", R.layout.item_save_prediction_layout);
        layoutTags.put("layout/item_search_place_dropdown_layout_0", R.layout.item_search_place_dropdown_layout);
        layoutTags.put("layout/item_search_video_list_0", R.layout.item_search_video_list);
        layoutTags.put("layout/item_shubh_samay_0", R.layout.item_shubh_samay);
        layoutTags.put("layout/item_shubh_samaye_0", R.layout.item_shubh_samaye);
        layoutTags.put("layout/item_subcription_layout_0", R.layout.item_subcription_layout);
        layoutTags.put("layout/item_timeline_0", R.layout.item_timeline);
        layoutTags.put("layout/item_twelve_ghar_list_0", R.layout.item_twelve_ghar_list);
        layoutTags.put("layout/item_varshphal_antar_dasha_horizontal_layout_0", R.layout.item_varshphal_antar_dasha_horizontal_layout);
        layoutTags.put("layout/item_vedic_vidhi_layout_0", R.layout.item_vedic_vidhi_layout);
        layoutTags.put("layout/item_video_list_0", R.layout.item_video_list);
        layoutTags.put("layout/item_videocaterorylist_0", R.layout.item_videocaterorylist);
        layoutTags.put("layout/item_week_layout_0", R.layout.item_week_layout);
        // This is the last of the 102 entries. After this static block runs, the map is only read,
        // through getLayoutId.
        layoutTags.put("layout/nav_drawer_menu_0", R.layout.nav_drawer_menu);
    }

    /**
     * Maps a root view's tag back to its layout id. 0 means "not from this module", so the
     * framework can ask other mappers.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup. An unknown tag also gives null from the map, then
        // 0 below. For example, "layout-sw800dp/fragment_kundli_0" and "layout/fragment_kundli_0"
        // both return R.layout.fragment_kundli.
        Integer layoutId = tag == null ? null : layoutTags.get(tag);
        // The Integer is unboxed only after the null test, so a missing tag cannot throw
        // NullPointerException here.
        return layoutId == null ? 0 : layoutId;
    }

    // The app binds no variables, so the only BR id is 0, "_all".
    @Override
    public final String convertBrIdToString(int localId) {
        // Any nonzero id returns null, so only 0 has a name in this mapper.
        return localId == 0 ? "_all" : null;
    }
}
