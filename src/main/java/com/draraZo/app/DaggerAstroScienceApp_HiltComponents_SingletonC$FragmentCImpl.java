/*
 * Fragment-level component that links a fragment to its host activity's component and to the
 * retained and singleton components above it. All forty-five inject methods have empty bodies, so
 * they set nothing on the fragments. View model creation is passed to the activity component, so a
 * fragment and its activity take repositories from the same retained component. The component also
 * hands out builders for views that live inside the fragment, carrying all four components down to
 * them.
 */
package com.draraZo.app;

import androidx.fragment.app.Fragment;

import com.draraZo.ui.fragments.AboutUsFragment;
import com.draraZo.ui.fragments.AcharyaListFragment;
import com.draraZo.ui.fragments.AcharyaSuggestionFragment;
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment;
import com.draraZo.ui.fragments.AddMemberFragment;
import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.BlogCommentListFragment;
import com.draraZo.ui.fragments.BlogFragment;
import com.draraZo.ui.fragments.CartFragment;
import com.draraZo.ui.fragments.CategoryDateListFragment;
import com.draraZo.ui.fragments.CategoryListFragment;
import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment;
import com.draraZo.ui.fragments.ContactUsFragment;
import com.draraZo.ui.fragments.CreditsFragment;
import com.draraZo.ui.fragments.EditProfileFragment;
import com.draraZo.ui.fragments.FAQFragment;
import com.draraZo.ui.fragments.FeedbackFragment;
import com.draraZo.ui.fragments.HomeFragment;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.MatchMakingDetailsFragment;
import com.draraZo.ui.fragments.MatchMakingFragment;
import com.draraZo.ui.fragments.MyOrderFragment;
import com.draraZo.ui.fragments.NewArticleFragment;
import com.draraZo.ui.fragments.NotificationFragment;
import com.draraZo.ui.fragments.OrderDetailsFragment;
import com.draraZo.ui.fragments.PredictionCommonListFragment;
import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.ui.fragments.PrivacyPolicyFragment;
import com.draraZo.ui.fragments.ProductDetailsFragment;
import com.draraZo.ui.fragments.ProductListFragment;
import com.draraZo.ui.fragments.ProductServiceFragment;
import com.draraZo.ui.fragments.RateUsFragment;
import com.draraZo.ui.fragments.ReturnAndRefundPolicyFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment;
import com.draraZo.ui.fragments.SavedPredictionFragment;
import com.draraZo.ui.fragments.SearchFragment;
import com.draraZo.ui.fragments.SelectMemberFragment;
import com.draraZo.ui.fragments.ShippingPolicyFragment;
import com.draraZo.ui.fragments.ShopFragment;
import com.draraZo.ui.fragments.TermAndConditionFragment;
import com.draraZo.ui.fragments.UserProfileFragment;
import com.draraZo.ui.fragments.VideoCommentListFragment;
import com.draraZo.ui.fragments.VideoListFragment;
import com.draraZo.ui.fragments.ViewRemediesFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl extends AstroScienceApp_HiltComponents$FragmentC {
    /**
     * Host activity's component, used here to share its view-model factory.
     */
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Self reference handed to the view builder so child view components can reach this fragment
     * scope.
     */
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Empty, as are all the inject methods below, so no fields of the fragment are set here.
     */
    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectAcharyaListFragment(AcharyaListFragment acharyaListFragment) {
    }

    @Override
    public void injectAcharyaSuggestionFragment(AcharyaSuggestionFragment acharyaSuggestionFragment) {
    }

    @Override
    public void injectAcharyaSuggestionProductsFragment(AcharyaSuggestionProductsFragment acharyaSuggestionProductsFragment) {
    }

    @Override
    public void injectAddMemberFragment(AddMemberFragment addMemberFragment) {
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
    }

    @Override
    public void injectBlogCommentListFragment(BlogCommentListFragment blogCommentListFragment) {
    }

    @Override
    public void injectBlogFragment(BlogFragment blogFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectCategoryDateListFragment(CategoryDateListFragment categoryDateListFragment) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectChoghadiyaPanchangFragment(ChoghadiyaPanchangFragment choghadiyaPanchangFragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectFAQFragment(FAQFragment faqFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectKundliFragment(KundliFragment kundliFragment) {
    }

    @Override
    public void injectMatchMakingDetailsFragment(MatchMakingDetailsFragment matchMakingDetailsFragment) {
    }

    @Override
    public void injectMatchMakingFragment(MatchMakingFragment matchMakingFragment) {
    }

    @Override
    public void injectMyOrderFragment(MyOrderFragment myOrderFragment) {
    }

    @Override
    public void injectNewArticleFragment(NewArticleFragment newArticleFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

    @Override
    public void injectPredictionCommonListFragment(PredictionCommonListFragment predictionCommonListFragment) {
    }

    @Override
    public void injectPredictionFragment(PredictionFragment predictionFragment) {
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
    }

    @Override
    public void injectProductServiceFragment(ProductServiceFragment productServiceFragment) {
    }

    @Override
    public void injectRateUsFragment(RateUsFragment rateUsFragment) {
    }

    @Override
    public void injectReturnAndRefundPolicyFragment(ReturnAndRefundPolicyFragment returnAndRefundPolicyFragment) {
    }

    @Override
    public void injectSavedPredictionDetailsFragment(SavedPredictionDetailsFragment savedPredictionDetailsFragment) {
    }

    @Override
    public void injectSavedPredictionDetailsListFragment(SavedPredictionDetailsListFragment savedPredictionDetailsListFragment) {
    }

    @Override
    public void injectSavedPredictionFragment(SavedPredictionFragment savedPredictionFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSelectMemberFragment(SelectMemberFragment selectMemberFragment) {
    }

    @Override
    public void injectShippingPolicyFragment(ShippingPolicyFragment shippingPolicyFragment) {
    }

    @Override
    public void injectShopFragment(ShopFragment shopFragment) {
    }

    @Override
    public void injectTermAndConditionFragment(TermAndConditionFragment termAndConditionFragment) {
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
    }

    @Override
    public void injectVideoCommentListFragment(VideoCommentListFragment videoCommentListFragment) {
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
    }

    @Override
    public void injectViewRemediesFragment(ViewRemediesFragment viewRemediesFragment) {
    }

    /**
     * Stores only the three parent components; the builder has already checked the fragment for
     * null, and it is not kept here.
     */
    DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Passes the call to the activity component instead of building its own factory, so a view
        // model requested from a fragment is built under the activity's retained component. A new
        // key set and view-model builder are made on every call, as in ActivityCImpl.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder bound to this fragment; the view must still be set
        // before build().
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
    }
}
