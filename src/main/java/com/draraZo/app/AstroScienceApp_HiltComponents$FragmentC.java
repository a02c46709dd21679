/*
 * Declares the fragment-level Dagger component as an abstract class whose implementation Dagger
 * supplies. It gathers one injector interface, with its matching inject method, for each of 45
 * fragment types. It also exposes the entry point for a fragment's default ViewModel factory and
 * the builder entry point for view components tied to a fragment. FragmentC instances are built
 * from ActivityC through the builder entry point that the activity component implements, so
 * bindings requested here can also resolve from the activity, retained and singleton levels above.
 */
package com.draraZo.app;

import com.draraZo.ui.fragments.AboutUsFragment;
import com.draraZo.ui.fragments.AboutUsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.AcharyaListFragment;
import com.draraZo.ui.fragments.AcharyaListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.AcharyaSuggestionFragment;
import com.draraZo.ui.fragments.AcharyaSuggestionFragment_GeneratedInjector;
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment;
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.AddMemberFragment;
import com.draraZo.ui.fragments.AddMemberFragment_GeneratedInjector;
import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.AddressListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.BlogCommentListFragment;
import com.draraZo.ui.fragments.BlogCommentListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.BlogFragment;
import com.draraZo.ui.fragments.BlogFragment_GeneratedInjector;
import com.draraZo.ui.fragments.CartFragment;
import com.draraZo.ui.fragments.CartFragment_GeneratedInjector;
import com.draraZo.ui.fragments.CategoryDateListFragment;
import com.draraZo.ui.fragments.CategoryDateListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.CategoryListFragment;
import com.draraZo.ui.fragments.CategoryListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment;
import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ContactUsFragment;
import com.draraZo.ui.fragments.ContactUsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.CreditsFragment;
import com.draraZo.ui.fragments.CreditsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.EditProfileFragment;
import com.draraZo.ui.fragments.EditProfileFragment_GeneratedInjector;
import com.draraZo.ui.fragments.FAQFragment;
import com.draraZo.ui.fragments.FAQFragment_GeneratedInjector;
import com.draraZo.ui.fragments.FeedbackFragment;
import com.draraZo.ui.fragments.FeedbackFragment_GeneratedInjector;
import com.draraZo.ui.fragments.HomeFragment;
import com.draraZo.ui.fragments.HomeFragment_GeneratedInjector;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.KundliFragment_GeneratedInjector;
import com.draraZo.ui.fragments.MatchMakingDetailsFragment;
import com.draraZo.ui.fragments.MatchMakingDetailsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.MatchMakingFragment;
import com.draraZo.ui.fragments.MatchMakingFragment_GeneratedInjector;
import com.draraZo.ui.fragments.MyOrderFragment;
import com.draraZo.ui.fragments.MyOrderFragment_GeneratedInjector;
import com.draraZo.ui.fragments.NewArticleFragment;
import com.draraZo.ui.fragments.NewArticleFragment_GeneratedInjector;
import com.draraZo.ui.fragments.NotificationFragment;
import com.draraZo.ui.fragments.NotificationFragment_GeneratedInjector;
import com.draraZo.ui.fragments.OrderDetailsFragment;
import com.draraZo.ui.fragments.OrderDetailsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.PredictionCommonListFragment;
import com.draraZo.ui.fragments.PredictionCommonListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.ui.fragments.PredictionFragment_GeneratedInjector;
import com.draraZo.ui.fragments.PrivacyPolicyFragment;
import com.draraZo.ui.fragments.PrivacyPolicyFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ProductDetailsFragment;
import com.draraZo.ui.fragments.ProductDetailsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ProductListFragment;
import com.draraZo.ui.fragments.ProductListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ProductServiceFragment;
import com.draraZo.ui.fragments.ProductServiceFragment_GeneratedInjector;
import com.draraZo.ui.fragments.RateUsFragment;
import com.draraZo.ui.fragments.RateUsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ReturnAndRefundPolicyFragment;
import com.draraZo.ui.fragments.ReturnAndRefundPolicyFragment_GeneratedInjector;
import com.draraZo.ui.fragments.SavedPredictionDetailsFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsFragment_GeneratedInjector;
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.SavedPredictionFragment;
import com.draraZo.ui.fragments.SavedPredictionFragment_GeneratedInjector;
import com.draraZo.ui.fragments.SearchFragment;
import com.draraZo.ui.fragments.SearchFragment_GeneratedInjector;
import com.draraZo.ui.fragments.SelectMemberFragment;
import com.draraZo.ui.fragments.SelectMemberFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ShippingPolicyFragment;
import com.draraZo.ui.fragments.ShippingPolicyFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ShopFragment;
import com.draraZo.ui.fragments.ShopFragment_GeneratedInjector;
import com.draraZo.ui.fragments.TermAndConditionFragment;
import com.draraZo.ui.fragments.TermAndConditionFragment_GeneratedInjector;
import com.draraZo.ui.fragments.UserProfileFragment;
import com.draraZo.ui.fragments.UserProfileFragment_GeneratedInjector;
import com.draraZo.ui.fragments.VideoCommentListFragment;
import com.draraZo.ui.fragments.VideoCommentListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.VideoListFragment;
import com.draraZo.ui.fragments.VideoListFragment_GeneratedInjector;
import com.draraZo.ui.fragments.ViewRemediesFragment;
import com.draraZo.ui.fragments.ViewRemediesFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
public abstract class AstroScienceApp_HiltComponents$FragmentC
    implements AboutUsFragment_GeneratedInjector,
        AcharyaListFragment_GeneratedInjector,
        AcharyaSuggestionFragment_GeneratedInjector,
        AcharyaSuggestionProductsFragment_GeneratedInjector,
        AddMemberFragment_GeneratedInjector,
        AddressListFragment_GeneratedInjector,
        BlogCommentListFragment_GeneratedInjector,
        BlogFragment_GeneratedInjector,
        CartFragment_GeneratedInjector,
        CategoryDateListFragment_GeneratedInjector,
        CategoryListFragment_GeneratedInjector,
        ChoghadiyaPanchangFragment_GeneratedInjector,
        ContactUsFragment_GeneratedInjector,
        CreditsFragment_GeneratedInjector,
        EditProfileFragment_GeneratedInjector,
        FAQFragment_GeneratedInjector,
        FeedbackFragment_GeneratedInjector,
        HomeFragment_GeneratedInjector,
        KundliFragment_GeneratedInjector,
        MatchMakingDetailsFragment_GeneratedInjector,
        MatchMakingFragment_GeneratedInjector,
        MyOrderFragment_GeneratedInjector,
        NewArticleFragment_GeneratedInjector,
        NotificationFragment_GeneratedInjector,
        OrderDetailsFragment_GeneratedInjector,
        PredictionCommonListFragment_GeneratedInjector,
        PredictionFragment_GeneratedInjector,
        PrivacyPolicyFragment_GeneratedInjector,
        ProductDetailsFragment_GeneratedInjector,
        ProductListFragment_GeneratedInjector,
        ProductServiceFragment_GeneratedInjector,
        RateUsFragment_GeneratedInjector,
        ReturnAndRefundPolicyFragment_GeneratedInjector,
        SavedPredictionDetailsFragment_GeneratedInjector,
        SavedPredictionDetailsListFragment_GeneratedInjector,
        SavedPredictionFragment_GeneratedInjector,
        SearchFragment_GeneratedInjector,
        SelectMemberFragment_GeneratedInjector,
        ShippingPolicyFragment_GeneratedInjector,
        ShopFragment_GeneratedInjector,
        TermAndConditionFragment_GeneratedInjector,
        UserProfileFragment_GeneratedInjector,
        VideoCommentListFragment_GeneratedInjector,
        VideoListFragment_GeneratedInjector,
        ViewRemediesFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    // This method overrides the single method of AboutUsFragment_GeneratedInjector. Calls reach it
    // by casting the component to that interface, the same cast-and-call pattern
    // hiltInternalInject uses for the application.
    @Override
    public abstract void injectAboutUsFragment(AboutUsFragment fragment);

    @Override
    public abstract void injectAcharyaListFragment(AcharyaListFragment fragment);

    @Override
    public abstract void injectAcharyaSuggestionFragment(AcharyaSuggestionFragment fragment);

    // AcharyaSuggestionFragment and AcharyaSuggestionProductsFragment are separate types with
    // separate methods. Injecting one of them never fills fields of the other.
    @Override
    public abstract void injectAcharyaSuggestionProductsFragment(AcharyaSuggestionProductsFragment fragment);

    @Override
    public abstract void injectAddMemberFragment(AddMemberFragment fragment);

    @Override
    public abstract void injectAddressListFragment(AddressListFragment fragment);

    @Override
    public abstract void injectBlogCommentListFragment(BlogCommentListFragment fragment);

    @Override
    public abstract void injectBlogFragment(BlogFragment fragment);

    @Override
    public abstract void injectCartFragment(CartFragment fragment);

    // CategoryDateListFragment and CategoryListFragment have their own injectors. Because each
    // method name carries the full type name, similarly named fragments never collide in this one
    // class.
    @Override
    public abstract void injectCategoryDateListFragment(CategoryDateListFragment fragment);

    @Override
    public abstract void injectCategoryListFragment(CategoryListFragment fragment);

    @Override
    public abstract void injectChoghadiyaPanchangFragment(ChoghadiyaPanchangFragment fragment);

    @Override
    public abstract void injectContactUsFragment(ContactUsFragment fragment);

    @Override
    public abstract void injectCreditsFragment(CreditsFragment fragment);

    @Override
    public abstract void injectEditProfileFragment(EditProfileFragment fragment);

    @Override
    public abstract void injectFAQFragment(FAQFragment fragment);

    @Override
    public abstract void injectFeedbackFragment(FeedbackFragment fragment);

    // Dagger injects fields according to the declared parameter type and its superclasses. If a
    // subclass of HomeFragment is passed here, its own extra @Inject fields are left untouched.
    @Override
    public abstract void injectHomeFragment(HomeFragment fragment);

    @Override
    public abstract void injectKundliFragment(KundliFragment fragment);

    @Override
    public abstract void injectMatchMakingDetailsFragment(MatchMakingDetailsFragment fragment);

    // If this is called twice on the same fragment, every field is assigned again. Unscoped
    // bindings then get fresh objects, while @FragmentScoped ones get the same instance from this
    // component.
    @Override
    public abstract void injectMatchMakingFragment(MatchMakingFragment fragment);

    @Override
    public abstract void injectMyOrderFragment(MyOrderFragment fragment);

    @Override
    public abstract void injectNewArticleFragment(NewArticleFragment fragment);

    @Override
    public abstract void injectNotificationFragment(NotificationFragment fragment);

    @Override
    public abstract void injectOrderDetailsFragment(OrderDetailsFragment fragment);

    @Override
    public abstract void injectPredictionCommonListFragment(PredictionCommonListFragment fragment);

    @Override
    public abstract void injectPredictionFragment(PredictionFragment fragment);

    // This is the fragment counterpart of injectPrivacyPolicyActivity in ActivityC. The two types
    // are distinct, and each is filled only by its own component.
    @Override
    public abstract void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment);

    @Override
    public abstract void injectProductDetailsFragment(ProductDetailsFragment fragment);

    @Override
    public abstract void injectProductListFragment(ProductListFragment fragment);

    @Override
    public abstract void injectProductServiceFragment(ProductServiceFragment fragment);

    @Override
    public abstract void injectRateUsFragment(RateUsFragment fragment);

    @Override
    public abstract void injectReturnAndRefundPolicyFragment(ReturnAndRefundPolicyFragment fragment);

    @Override
    public abstract void injectSavedPredictionDetailsFragment(SavedPredictionDetailsFragment fragment);

    @Override
    public abstract void injectSavedPredictionDetailsListFragment(SavedPredictionDetailsListFragment fragment);

    // SavedPredictionFragment, SavedPredictionDetailsFragment and
    // SavedPredictionDetailsListFragment each have their own method. Their field sets are injected
    // independently.
    @Override
    public abstract void injectSavedPredictionFragment(SavedPredictionFragment fragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectSelectMemberFragment(SelectMemberFragment fragment);

    @Override
    public abstract void injectShippingPolicyFragment(ShippingPolicyFragment fragment);

    // Any binding that this fragment requests but FragmentC does not provide is looked up in the
    // parent components. For example, an @ActivityScoped object resolves to the single instance
    // held by the enclosing ActivityC.
    @Override
    public abstract void injectShopFragment(ShopFragment fragment);

    @Override
    public abstract void injectTermAndConditionFragment(TermAndConditionFragment fragment);

    @Override
    public abstract void injectUserProfileFragment(UserProfileFragment fragment);

    @Override
    public abstract void injectVideoCommentListFragment(VideoCommentListFragment fragment);

    @Override
    public abstract void injectVideoListFragment(VideoListFragment fragment);

    // This is the last of the 45 injector methods, each matching one interface in the implements
    // list above. Their counts must stay equal, or the class will not compile.
    @Override
    public abstract void injectViewRemediesFragment(ViewRemediesFragment fragment);
}
