package com.draraZo;

import app.listeners.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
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
import com.draraZo.ui.customView.RatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding instances. Every layout in the table resolves to a 1-based
 * index, and each index has exactly one case in either createBinding or b.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 97 equals the number of entries put below. Adding a layout means adding an
     * entry here and a matching case in the dispatch.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(97);

    static {
        // Maps each layout resource id to its index in this mapper.
        layoutIds.put(R.layout.activity_payment, 1);
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the
        // dispatch treats 0 as "not a layout of this module". Indices must stay contiguous,
        // because the groups of 50 in b are computed from them.
        layoutIds.put(R.layout.dialog_add_folder, 2);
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
        layoutIds.put(R.layout.fragment_kundli, 31);
        layoutIds.put(R.layout.fragment_my_order, 32);
        layoutIds.put(R.layout.fragment_notification, 33);
        layoutIds.put(R.layout.fragment_order_details, 34);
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
        layoutIds.put(R.layout.item_bhajan_layout, 50);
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
        layoutIds.put(R.layout.nav_drawer_menu, 97);
    }

    // Creates the binding for layout indices 1 to 50.
    public static ViewDataBinding createBinding(int index, View view, Object tag) {
        // Only indices 1 to 50 reach this switch from b. Any other index falls to the default and
        // returns null instead of throwing.
        switch (index) {
            case 1: {
                // Tags are compared with equals on the constant, so a null or non-String tag fails
                // the match and reaches the throw rather than causing a NullPointerException.
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBindingImpl(view);
                }
                // Throws when the view was not inflated from the expected layout. The same index
                // never falls through to another layout's constructor.
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_payment is invalid. Received: "));
            }
            case 2: {
                if ("layout/dialog_add_folder_0".equals(tag)) {
                    return new DialogAddFolderBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_add_folder is invalid. Received: "));
            }
            case 3: {
                if ("layout/dialog_blog_like_list_0".equals(tag)) {
                    return new DialogBlogLikeListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_blog_like_list is invalid. Received: "));
            }
            case 4: {
                if ("layout/dialog_calendar_view_0".equals(tag)) {
                    return new DialogCalendarViewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_calendar_view is invalid. Received: "));
            }
            case 5: {
                if ("layout/dialog_call_to_acharya_0".equals(tag)) {
                    return new DialogCallToAcharyaBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_call_to_acharya is invalid. Received: "));
            }
            case 6: {
                if ("layout/dialog_camera_view_0".equals(tag)) {
                    return new DialogCameraViewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_camera_view is invalid. Received: "));
            }
            case 7: {
                if ("layout/dialog_dasha_horizontal_layout_0".equals(tag)) {
                    return new DialogDashaHorizontalLayoutBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_dasha_horizontal_layout is invalid. Received: "));
            }
            case 8: {
                if ("layout/dialog_date_of_birth_0".equals(tag)) {
                    return new DialogDateOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_date_of_birth is invalid. Received: "));
            }
            case 9: {
                if ("layout/dialog_folder_list_0".equals(tag)) {
                    return new DialogFolderListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_folder_list is invalid. Received: "));
            }
            case 10: {
                if ("layout/dialog_guru_ji_0".equals(tag)) {
                    return new DialogGuruJiBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_guru_ji is invalid. Received: "));
            }
            case 11: {
                if ("layout/dialog_member_list_0".equals(tag)) {
                    return new DialogMemberListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_member_list is invalid. Received: "));
            }
            case 12: {
                if ("layout/dialog_place_of_birth_0".equals(tag)) {
                    return new DialogPlaceOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_place_of_birth is invalid. Received: "));
            }
            case 13: {
                if ("layout/dialog_popup_banner_0".equals(tag)) {
                    return new DialogPopupBannerBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_popup_banner is invalid. Received: "));
            }
            case 14: {
                if ("layout/dialog_prediction_layout_0".equals(tag)) {
                    return new DialogPredictionLayoutBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_prediction_layout is invalid. Received: "));
            }
            case 15: {
                if ("layout/dialog_save_prediction_0".equals(tag)) {
                    return new DialogSavePredictionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_save_prediction is invalid. Received: "));
            }
            case 16: {
                if ("layout/dialog_search_place_0".equals(tag)) {
                    return new DialogSearchPlaceBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_search_place is invalid. Received: "));
            }
            case 17: {
                if ("layout/dialog_subscribed_plan_details_0".equals(tag)) {
                    return new DialogSubscribedPlanDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_subscribed_plan_details is invalid. Received: "));
            }
            case 18: {
                if ("layout/dialog_subscription_plan_0".equals(tag)) {
                    return new DialogSubscriptionPlanBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_subscription_plan is invalid. Received: "));
            }
            case 19: {
                if ("layout/dialog_subscription_plan_new_0".equals(tag)) {
                    return new DialogSubscriptionPlanNewBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_subscription_plan_new is invalid. Received: "));
            }
            case 20: {
                if ("layout/dialog_time_of_birth_0".equals(tag)) {
                    return new DialogTimeOfBirthBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_time_of_birth is invalid. Received: "));
            }
            case 21: {
                if ("layout/dialog_user_add_address_0".equals(tag)) {
                    return new DialogUserAddAddressBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_user_add_address is invalid. Received: "));
            }
            case 22: {
                if ("layout/fragment_acharya_suggestion_0".equals(tag)) {
                    return new FragmentAcharyaSuggestionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_acharya_suggestion is invalid. Received: "));
            }
            case 23: {
                if ("layout/fragment_add_member_0".equals(tag)) {
                    return new FragmentAddMemberBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_add_member is invalid. Received: "));
            }
            case 24: {
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new FragmentAddressListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_address_list is invalid. Received: "));
            }
            case 25: {
                if ("layout/fragment_blog_0".equals(tag)) {
                    return new FragmentBlogBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_blog is invalid. Received: "));
            }
            case 26: {
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new FragmentCartBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_cart is invalid. Received: "));
            }
            case 27: {
                if ("layout/fragment_category_list_0".equals(tag)) {
                    return new FragmentCategoryListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_category_list is invalid. Received: "));
            }
            case 28: {
                if ("layout/fragment_credits_0".equals(tag)) {
                    return new FragmentCreditsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_credits is invalid. Received: "));
            }
            case 29: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new FragmentEditProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_edit_profile is invalid. Received: "));
            }
            case 30: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_feedback is invalid. Received: "));
            }
            // This layout has two configurations. The tag prefix selects the plain or the sw800dp
            // binding class. The tags are exact strings, so the order of the two checks does not
            // change the result.
            case 31: {
                if ("layout/fragment_kundli_0".equals(tag)) {
                    return new FragmentKundliBindingImpl(view);
                }
                if ("layout-sw800dp/fragment_kundli_0".equals(tag)) {
                    return new FragmentKundliBindingSw800dpImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_kundli is invalid. Received: "));
            }
            case 32: {
                if ("layout/fragment_my_order_0".equals(tag)) {
                    return new FragmentMyOrderBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_my_order is invalid. Received: "));
            }
            case 33: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_notification is invalid. Received: "));
            }
            case 34: {
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new FragmentOrderDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_order_details is invalid. Received: "));
            }
            case 35: {
                // Here the sw800dp tag is tested first. As with the other two-variant cases, at
                // most one tag can match.
                if ("layout-sw800dp/fragment_prediction_0".equals(tag)) {
                    return new FragmentPredictionBindingSw800dpImpl(view);
                }
                if ("layout/fragment_prediction_0".equals(tag)) {
                    return new FragmentPredictionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_prediction is invalid. Received: "));
            }
            case 36: {
                if ("layout/fragment_prediction_common_list_0".equals(tag)) {
                    return new FragmentPredictionCommonListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_prediction_common_list is invalid. Received: "));
            }
            case 37: {
                if ("layout/fragment_privacy_policy_0".equals(tag)) {
                    return new FragmentPrivacyPolicyBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_privacy_policy is invalid. Received: "));
            }
            case 38: {
                if ("layout/fragment_product_details_0".equals(tag)) {
                    return new FragmentProductDetailsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_product_details is invalid. Received: "));
            }
            case 39: {
                if ("layout/fragment_product_service_0".equals(tag)) {
                    return new FragmentProductServiceBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_product_service is invalid. Received: "));
            }
            case 40: {
                if ("layout/fragment_rate_us_0".equals(tag)) {
                    return new FragmentRateUsBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_rate_us is invalid. Received: "));
            }
            case 41: {
                if ("layout/fragment_saved_prediction_0".equals(tag)) {
                    return new FragmentSavedPredictionBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_saved_prediction is invalid. Received: "));
            }
            case 42: {
                if ("layout/fragment_saved_prediction_details_list_0".equals(tag)) {
                    return new FragmentSavedPredictionDetailsListBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_saved_prediction_details_list is invalid. Received: "));
            }
            case 43: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_search is invalid. Received: "));
            }
            case 44: {
                if ("layout/fragment_shipping_ploicy_0".equals(tag)) {
                    return new FragmentShippingPloicyBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_shipping_ploicy is invalid. Received: "));
            }
            case 45: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_shop is invalid. Received: "));
            }
            case 46: {
                if ("layout/fragment_user_profile_0".equals(tag)) {
                    return new FragmentUserProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_user_profile is invalid. Received: "));
            }
            case 47: {
                // This case builds the binding inline rather than through a one-argument
                // constructor. The tag check comes first, so nothing is built for a wrong tag.
                if (!"layout/item_acharya_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_acharya_layout is invalid. Received: "));
                }
                Object viewIds = ItemAcharyaLayoutBindingImpl.viewsWithIds;
                // The count 7 bounds the returned array. Every index read below (0 to 6) must stay
                // under it, or the cast reads outside the array.
                Object[] bindings = ViewDataBinding.f(view, 7, ItemAcharyaLayoutBindingImpl.viewsWithIds);
                CardView view1 = (CardView) bindings[0];
                RatingBar bar = (RatingBar) bindings[4];
                View view2 = (View) bindings[2];
                View view3 = (View) bindings[5];
                ShapeableImageView view4 = (ShapeableImageView) bindings[1];
                ImageView view5 = (ImageView) bindings[6];
                TextView view6 = (TextView) bindings[3];
                // Argument order must follow the constructor's parameter order. Some array entries
                // read above are not passed here.
                ItemAcharyaLayoutBindingImpl impl = new ItemAcharyaLayoutBindingImpl(view, view1, bar, view2, view3,
                        view4, view6);
                // The flags are set to -1 first and then overwritten with 2 inside the
                // synchronized block before g() runs. Keep that order: the later write is the
                // value in effect when g() is called.
                impl.dirtyFlags = -1L;
                impl.rootView.setTag(null);
                impl.h(view);
                // The write is made while holding the binding's own monitor, the same object other
                // code may lock on to read or change dirtyFlags.
                synchronized (impl) {
                    impl.dirtyFlags = 2L;
                }
                impl.g();
                return impl;
            }
            case 48: {
                if (!"layout/item_address_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_address_layout is invalid. Received: "));
                }
                Object viewIds = ItemAddressLayoutBindingImpl.viewsWithIds;
                // The count of 10 covers indices 0 to 9, which are the entries read below.
                Object[] bindings = ViewDataBinding.f(view, 10, ItemAddressLayoutBindingImpl.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                TextView view1 = (TextView) bindings[5];
                TextView view2 = (TextView) bindings[4];
                TextView view3 = (TextView) bindings[2];
                ImageView view4 = (ImageView) bindings[9];
                TextView view5 = (TextView) bindings[1];
                ImageView view6 = (ImageView) bindings[8];
                TextView view7 = (TextView) bindings[6];
                TextView view8 = (TextView) bindings[3];
                ImageView view9 = (ImageView) bindings[7];
                ItemAddressLayoutBindingImpl impl = new ItemAddressLayoutBindingImpl(view, layout, view1, view3,
                        view4, view6, view7, view8, view9);
                impl.dirtyFlags = -1L;
                impl.rootView.setTag(null);
                impl.h(view);
                synchronized (impl) {
                    impl.dirtyFlags = 2L;
                }
                impl.g();
                return impl;
            }
            case 49: {
                if (!"layout/item_age_details_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_age_details_layout is invalid. Received: "));
                }
                Object viewIds = ItemAgeDetailsLayoutBindingImpl.viewsWithIds;
                // The count of 6 covers indices 0 to 5.
                Object[] bindings = ViewDataBinding.f(view, 6, ItemAgeDetailsLayoutBindingImpl.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                TextView view1 = (TextView) bindings[3];
                TextView view2 = (TextView) bindings[2];
                View view3 = (View) bindings[1];
                ImageView view4 = (ImageView) bindings[5];
                ImageView view5 = (ImageView) bindings[4];
                // The parameter order differs from the array index order, e.g. view3 (index 1)
                // comes before view1 (index 3). Match the constructor, not the indices.
                ItemAgeDetailsLayoutBindingImpl impl = new ItemAgeDetailsLayoutBindingImpl(view, view3, view4,
                        view5, view1, view2, layout);
                impl.dirtyFlags = -1L;
                impl.rootView.setTag(null);
                impl.h(view);
                synchronized (impl) {
                    impl.dirtyFlags = 2L;
                }
                impl.g();
                return impl;
            }
            case 50: {
                if (!"layout/item_bhajan_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_bhajan_layout is invalid. Received: "));
                }
                Object viewIds = ItemBhajanLayoutBindingImpl.viewsWithIds;
                // The count of 11 covers indices 0 to 10, though only the root layout at index 0
                // is passed on.
                Object[] bindings = ViewDataBinding.f(view, 11, ItemBhajanLayoutBindingImpl.viewsWithIds);
                View view1 = (View) bindings[5];
                ImageView view2 = (ImageView) bindings[9];
                TextView view3 = (TextView) bindings[10];
                View view4 = (View) bindings[8];
                ImageView view5 = (ImageView) bindings[2];
                AppCompatTextView view6 = (AppCompatTextView) bindings[4];
                ShapeableImageView view7 = (ShapeableImageView) bindings[1];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                AppCompatTextView view8 = (AppCompatTextView) bindings[3];
                ImageView view9 = (ImageView) bindings[6];
                TextView view10 = (TextView) bindings[7];
                ItemBhajanLayoutBindingImpl impl = new ItemBhajanLayoutBindingImpl(view, layout);
                impl.dirtyFlags = -1L;
                impl.rootView.setTag(null);
                impl.h(view);
                synchronized (impl) {
                    // This binding's starting flag value is 1, not the 2 used in the neighbouring
                    // cases. Each value belongs to its own binding class and must not be copied
                    // between cases.
                    impl.dirtyFlags = 1L;
                }
                impl.g();
                return impl;
            }
            default:
                return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds exactly one dependent mapper, so the capacity is 1.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // A layout not in the table yields 0, which skips all dispatch and returns null at the
        // end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required before any dispatch, because each case identifies the layout
            // variant by its tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are handled in groups of 50.
            int group = (localizedLayoutId - 1) / 50;
            if (group == 0) {
                return createBinding(localizedLayoutId, view, tag);
            }
            if (group == 1) {
                // Only indices 51 to 97 appear in this switch. Adding index 98 or higher still
                // lands in group 1, but needs its own case here or it will return null.
                switch (localizedLayoutId) {
                    case 51: {
                        if ("layout/item_blog_layout_0".equals(tag)) {
                            return new ItemBlogLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_blog_layout is invalid. Received: "));
                    }
                    case 52: {
                        if ("layout/item_cart_layout_0".equals(tag)) {
                            return new ItemCartLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_cart_layout is invalid. Received: "));
                    }
                    case 53: {
                        if ("layout/item_cart_product_layout_0".equals(tag)) {
                            return new ItemCartProductLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_cart_product_layout is invalid. Received: "));
                    }
                    case 54: {
                        if ("layout/item_category_date_layout_0".equals(tag)) {
                            return new ItemCategoryDateLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_category_date_layout is invalid. Received: "));
                    }
                    case 55: {
                        if ("layout/item_category_grid_layout_0".equals(tag)) {
                            return new ItemCategoryGridLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_category_grid_layout is invalid. Received: "));
                    }
                    case 56: {
                        if ("layout/item_category_home_layout_0".equals(tag)) {
                            return new ItemCategoryHomeLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_category_home_layout is invalid. Received: "));
                    }
                    case 57: {
                        if ("layout/item_category_round_list_0".equals(tag)) {
                            return new ItemCategoryRoundListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_category_round_list is invalid. Received: "));
                    }
                    case 58: {
                        if ("layout/item_comment_blog_list_layout_0".equals(tag)) {
                            return new ItemCommentBlogListLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_comment_blog_list_layout is invalid. Received: "));
                    }
                    case 59: {
                        if ("layout/item_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 60: {
                        if ("layout/item_dasha_vertical_layout_0".equals(tag)) {
                            return new ItemDashaVerticalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_dasha_vertical_layout is invalid. Received: "));
                    }
                    case 61: {
                        if ("layout/item_date_range_prediction_layout_0".equals(tag)) {
                            return new ItemDateRangePredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_date_range_prediction_layout is invalid. Received: "));
                    }
                    case 62: {
                        if ("layout/item_dropdown_layout_0".equals(tag)) {
                            return new ItemDropdownLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_dropdown_layout is invalid. Received: "));
                    }
                    case 63: {
                        if ("layout/item_folder_layout_0".equals(tag)) {
                            return new ItemFolderLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_folder_layout is invalid. Received: "));
                    }
                    case 64: {
                        if ("layout/item_folder_saved_prediction_layout_0".equals(tag)) {
                            return new ItemFolderSavedPredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_folder_saved_prediction_layout is invalid. Received: "));
                    }
                    // The plain and sw800dp variants of this layout map to separate binding
                    // classes.
                    case 65: {
                        if ("layout/item_ghar_ke_halat_list_0".equals(tag)) {
                            return new ItemGharKeHalatListBindingImpl(view);
                        }
                        if ("layout-sw800dp/item_ghar_ke_halat_list_0".equals(tag)) {
                            return new ItemGharKeHalatListBindingSw800dpImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_ghar_ke_halat_list is invalid. Received: "));
                    }
                    case 66: {
                        if ("layout/item_kundali_dasha_layout_0".equals(tag)) {
                            return new ItemKundaliDashaLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_kundali_dasha_layout is invalid. Received: "));
                    }
                    case 67: {
                        if ("layout/item_kundali_vivaran_grid_layout_0".equals(tag)) {
                            return new ItemKundaliVivaranGridLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_kundali_vivaran_grid_layout is invalid. Received: "));
                    }
                    case 68: {
                        if ("layout/item_lal_kitab_vidhi_layout_0".equals(tag)) {
                            return new ItemLalKitabVidhiLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_lal_kitab_vidhi_layout is invalid. Received: "));
                    }
                    case 69: {
                        if ("layout/item_language_list_0".equals(tag)) {
                            return new ItemLanguageListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_language_list is invalid. Received: "));
                    }
                    case 70: {
                        if ("layout/item_like_blog_list_layout_0".equals(tag)) {
                            return new ItemLikeBlogListLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_like_blog_list_layout is invalid. Received: "));
                    }
                    case 71: {
                        if ("layout/item_lk_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemLkDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_lk_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 72: {
                        if ("layout/item_mantras_layout_0".equals(tag)) {
                            return new ItemMantrasLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_mantras_layout is invalid. Received: "));
                    }
                    case 73: {
                        if ("layout/item_member_layout_0".equals(tag)) {
                            return new ItemMemberLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_member_layout is invalid. Received: "));
                    }
                    case 74: {
                        if ("layout/item_member_layout1_0".equals(tag)) {
                            return new ItemMemberLayout1BindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_member_layout1 is invalid. Received: "));
                    }
                    case 75: {
                        if ("layout/item_notification_layout_0".equals(tag)) {
                            return new ItemNotificationLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_notification_layout is invalid. Received: "));
                    }
                    case 76: {
                        if ("layout/item_order_layout_0".equals(tag)) {
                            return new ItemOrderLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_order_layout is invalid. Received: "));
                    }
                    case 77: {
                        if ("layout/item_panchang_layout_0".equals(tag)) {
                            return new ItemPanchangLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_panchang_layout is invalid. Received: "));
                    }
                    case 78: {
                        if ("layout/item_prediction_layout_0".equals(tag)) {
                            return new ItemPredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_prediction_layout is invalid. Received: "));
                    }
                    case 79: {
                        if ("layout/item_product_category_list_0".equals(tag)) {
                            return new ItemProductCategoryListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_product_category_list is invalid. Received: "));
                    }
                    case 80: {
                        if ("layout/item_product_layout_0".equals(tag)) {
                            return new ItemProductLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_product_layout is invalid. Received: "));
                    }
                    case 81: {
                        if ("layout/item_product_vertical_layout_0".equals(tag)) {
                            return new ItemProductVerticalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_product_vertical_layout is invalid. Received: "));
                    }
                    case 82: {
                        if ("layout/item_quote_layout_0".equals(tag)) {
                            return new ItemQuoteLayoutBindingImpl(view);
                        }
                        if ("layout-sw800dp/item_quote_layout_0".equals(tag)) {
                            return new ItemQuoteLayoutBindingSw800dpImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_quote_layout is invalid. Received: "));
                    }
                    case 83: {
                        if ("layout/item_reward_layout_0".equals(tag)) {
                            return new ItemRewardLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_reward_layout is invalid. Received: "));
                    }
                    case 84: {
                        if ("layout/item_save_prediction_layout_0".equals(tag)) {
                            return new ItemSavePredictionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_save_prediction_layout is invalid. Received: "));
                    }
                    case 85: {
                        if ("layout/item_search_place_dropdown_layout_0".equals(tag)) {
                            return new ItemSearchPlaceDropdownLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_search_place_dropdown_layout is invalid. Received: "));
                    }
                    case 86: {
                        if ("layout/item_search_video_list_0".equals(tag)) {
                            return new ItemSearchVideoListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_search_video_list is invalid. Received: "));
                    }
                    case 87: {
                        if ("layout/item_shubh_samay_0".equals(tag)) {
                            return new ItemShubhSamayBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_shubh_samay is invalid. Received: "));
                    }
                    case 88: {
                        if ("layout/item_shubh_samaye_0".equals(tag)) {
                            return new ItemShubhSamayeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_shubh_samaye is invalid. Received: "));
                    }
                    case 89: {
                        if ("layout/item_subcription_layout_0".equals(tag)) {
                            return new ItemSubcriptionLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_subcription_layout is invalid. Received: "));
                    }
                    case 90: {
                        if ("layout/item_timeline_0".equals(tag)) {
                            return new ItemTimelineBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_timeline is invalid. Received: "));
                    }
                    case 91: {
                        // The sw800dp tag is checked before the plain one. Both tags are exact
                        // strings, so each view matches at most one of them.
                        if ("layout-sw800dp/item_twelve_ghar_list_0".equals(tag)) {
                            return new ItemTwelveGharListBindingSw800dpImpl(view);
                        }
                        if ("layout/item_twelve_ghar_list_0".equals(tag)) {
                            return new ItemTwelveGharListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_twelve_ghar_list is invalid. Received: "));
                    }
                    case 92: {
                        if ("layout/item_varshphal_antar_dasha_horizontal_layout_0".equals(tag)) {
                            return new ItemVarshphalAntarDashaHorizontalLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_varshphal_antar_dasha_horizontal_layout is invalid. Received: "));
                    }
                    case 93: {
                        if ("layout/item_vedic_vidhi_layout_0".equals(tag)) {
                            return new ItemVedicVidhiLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_vedic_vidhi_layout is invalid. Received: "));
                    }
                    case 94: {
                        if (!"layout/item_video_list_0".equals(tag)) {
                            throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_video_list is invalid. Received: "));
                        }
                        Object viewIds = ItemVideoListBindingImpl.viewsWithIds;
                        // The count of 10 covers indices 0 to 9.
                        Object[] bindings = ViewDataBinding.f(view, 10, ItemVideoListBindingImpl.viewsWithIds);
                        CardView view1 = (CardView) bindings[3];
                        ImageView view2 = (ImageView) bindings[7];
                        ConstraintLayout layout = (ConstraintLayout) bindings[2];
                        ImageView view3 = (ImageView) bindings[6];
                        TextView view4 = (TextView) bindings[9];
                        ImageView view5 = (ImageView) bindings[5];
                        ImageView view6 = (ImageView) bindings[8];
                        ImageView view7 = (ImageView) bindings[4];
                        CardView view8 = (CardView) bindings[0];
                        TextView view9 = (TextView) bindings[1];
                        // Index 2 (the ConstraintLayout) is read but not passed. The constructor
                        // receives the remaining views in its own order.
                        ItemVideoListBindingImpl impl = new ItemVideoListBindingImpl(view, view2, view3, view4,
                                view5, view6, view7, view8, view9);
                        impl.dirtyFlags = -1L;
                        impl.rootView.setTag(null);
                        // This case stores the binding on the view under R.id.dataBinding
                        // directly, while the cases in createBinding call impl.h(view) at this
                        // point.
                        view.setTag(R.id.dataBinding, impl);
                        synchronized (impl) {
                            // This binding starts with a flag value of 1.
                            impl.dirtyFlags = 1L;
                        }
                        impl.g();
                        return impl;
                    }
                    case 95: {
                        if (!"layout/item_videocaterorylist_0".equals(tag)) {
                            throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_videocaterorylist is invalid. Received: "));
                        }
                        Object viewIds = ItemVideocaterorylistBindingImpl.viewsWithIds;
                        // The count of 4 covers indices 0 to 3.
                        Object[] bindings = ViewDataBinding.f(view, 4, ItemVideocaterorylistBindingImpl.viewsWithIds);
                        ImageView view1 = (ImageView) bindings[2];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        TextView view2 = (TextView) bindings[3];
                        View view3 = (View) bindings[1];
                        ItemVideocaterorylistBindingImpl impl = new ItemVideocaterorylistBindingImpl(view, view1,
                                layout, view2, view3);
                        impl.dirtyFlags = -1L;
                        impl.rootView.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        synchronized (impl) {
                            // This binding starts with a flag value of 2.
                            impl.dirtyFlags = 2L;
                        }
                        impl.g();
                        return impl;
                    }
                    case 96: {
                        if (!"layout/item_week_layout_0".equals(tag)) {
                            throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for item_week_layout is invalid. Received: "));
                        }
                        // With a null id map and a count of 1, only index 0 is read. The only view
                        // passed is the TextView at that index.
                        TextView view1 = (TextView) ViewDataBinding.f(view, 1, null)[0];
                        ItemWeekLayoutBindingImpl impl = new ItemWeekLayoutBindingImpl(view, view1);
                        impl.dirtyFlags = -1L;
                        impl.rootView.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        synchronized (impl) {
                            // This binding starts with a flag value of 4. The value is specific to
                            // this class.
                            impl.dirtyFlags = 4L;
                        }
                        impl.g();
                        return impl;
                    }
                    case 97: {
                        if (!"layout/nav_drawer_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for nav_drawer_menu is invalid. Received: "));
                        }
                        Object viewIds = NavDrawerMenuBindingImpl.viewsWithIds;
                        // The count of 64 covers indices 0 to 63. The highest index read, 63, is a
                        // Guideline, so any new view in this layout raises the count.
                        Object[] bindings = ViewDataBinding.f(view, 64, NavDrawerMenuBindingImpl.viewsWithIds);
                        ImageView view1 = (ImageView) bindings[12];
                        TextView view2 = (TextView) bindings[11];
                        ImageView view3 = (ImageView) bindings[26];
                        TextView view4 = (TextView) bindings[25];
                        TextView view5 = (TextView) bindings[9];
                        ImageView view6 = (ImageView) bindings[20];
                        TextView view7 = (TextView) bindings[19];
                        ImageView view8 = (ImageView) bindings[54];
                        TextView view9 = (TextView) bindings[53];
                        LinearLayout layout = (LinearLayout) bindings[57];
                        TextView view10 = (TextView) bindings[58];
                        ImageView view11 = (ImageView) bindings[32];
                        TextView view12 = (TextView) bindings[31];
                        ImageView view13 = (ImageView) bindings[40];
                        TextView view14 = (TextView) bindings[39];
                        ImageView view15 = (ImageView) bindings[30];
                        TextView view16 = (TextView) bindings[29];
                        TextView view17 = (TextView) bindings[5];
                        NestedScrollView view18 = (NestedScrollView) bindings[10];
                        ImageView view19 = (ImageView) bindings[3];
                        ImageView view20 = (ImageView) bindings[38];
                        TextView view21 = (TextView) bindings[37];
                        ImageView view22 = (ImageView) bindings[50];
                        TextView view23 = (TextView) bindings[49];
                        // The four Guidelines (indices 60 to 63) and the LinearLayouts at indices
                        // 57 and 59 are read but not passed to the constructor.
                        Guideline guideline = (Guideline) bindings[62];
                        Guideline guideline1 = (Guideline) bindings[63];
                        Guideline guideline2 = (Guideline) bindings[60];
                        Guideline guideline3 = (Guideline) bindings[61];
                        TextView view24 = (TextView) bindings[33];
                        ImageView view25 = (ImageView) bindings[34];
                        TextView view26 = (TextView) bindings[7];
                        ImageView view27 = (ImageView) bindings[56];
                        TextView view28 = (TextView) bindings[55];
                        ImageView view29 = (ImageView) bindings[16];
                        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                        ImageView view30 = (ImageView) bindings[24];
                        TextView view31 = (TextView) bindings[23];
                        ImageView view32 = (ImageView) bindings[28];
                        TextView view33 = (TextView) bindings[27];
                        TextView view34 = (TextView) bindings[15];
                        TextView view35 = (TextView) bindings[6];
                        ImageView view36 = (ImageView) bindings[18];
                        TextView view37 = (TextView) bindings[17];
                        LinearLayout layout2 = (LinearLayout) bindings[59];
                        ImageView view38 = (ImageView) bindings[42];
                        TextView view39 = (TextView) bindings[41];
                        ImageView view40 = (ImageView) bindings[14];
                        TextView view41 = (TextView) bindings[13];
                        ConstraintLayout layout3 = (ConstraintLayout) bindings[1];
                        ImageView view42 = (ImageView) bindings[52];
                        TextView view43 = (TextView) bindings[51];
                        ImageView view44 = (ImageView) bindings[46];
                        TextView view45 = (TextView) bindings[45];
                        ImageView view46 = (ImageView) bindings[22];
                        TextView view47 = (TextView) bindings[21];
                        ImageView view48 = (ImageView) bindings[48];
                        TextView view49 = (TextView) bindings[47];
                        ImageView view50 = (ImageView) bindings[44];
                        TextView view51 = (TextView) bindings[43];
                        TextView view52 = (TextView) bindings[4];
                        ShapeableImageView view53 = (ShapeableImageView) bindings[2];
                        ImageView view54 = (ImageView) bindings[36];
                        TextView view55 = (TextView) bindings[35];
                        TextView view56 = (TextView) bindings[8];
                        // There are 57 positional arguments after view. A shifted argument of the
                        // same type compiles but binds the wrong widget, so compare each against
                        // the constructor's parameter list.
                        NavDrawerMenuBindingImpl impl = new NavDrawerMenuBindingImpl(view, view1, view2, view3,
                                view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14,
                                view15, view16, view17, view18, view19, view20, view21, view22, view23, view24,
                                view25, view26, view27, view28, view29, layout1, view30, view31, view32, view33,
                                view34, view35, view36, view37, view38, view39, view40, view41, view42, view43,
                                view44, view45, view46, view47, view48, view49, view50, view51, view52, view53,
                                view54, view55, view56);
                        impl.dirtyFlags = -1L;
                        impl.rootView.setTag(null);
                        view.setTag(R.id.dataBinding, impl);
                        synchronized (impl) {
                            // This binding starts with a flag value of 1.
                            impl.dirtyFlags = 1L;
                        }
                        impl.g();
                        return impl;
                    }
                    default:
                        return null;
                }
            }
        }
        // This is reached for layouts not in the table and for indices outside groups 0 and 1.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty view array returns null before any tag check.
        if(views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layouts in the table. When the check
        // passes, the method still returns null, so no multi-view layout here yields a binding.
        if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
