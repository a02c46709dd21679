/*
 * Activity-level component that links one activity to the retained and singleton components above
 * it and hands out builders for the child scopes. Its nine inject methods set nothing on the
 * activities. View models are reached through getHiltInternalFactoryFactory, which pairs the set
 * of view model keys with a fresh view-model builder tied to this activity's retained component.
 * So every view model made here takes its repositories from that retained component.
 */
package com.draraZo.app;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;
import com.draraZo.ui.activity.CreateAccountActivity;
import com.draraZo.ui.activity.HomeActivity;
import com.draraZo.ui.activity.LanguageActivity;
import com.draraZo.ui.activity.LoginActivity;
import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.OtpVerificationActivity;
import com.draraZo.ui.activity.PrepareDataActivity;
import com.draraZo.ui.activity.PrivacyPolicyActivity;
import com.draraZo.ui.activity.SplashActivity;
import com.draraZo.viewmodel.AccessTokenViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.AddressViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.BaseViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.CartViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.HomeViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.LoginViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.PredictionViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.ProductViewModel_HiltModules$KeyModule;
import com.draraZo.viewmodel.UserProfileViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;

import java.util.Set;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl extends AstroScienceApp_HiltComponents$ActivityC {
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Self reference handed to the fragment and view builders so their components can reach back
     * to this activity scope.
     */
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Like every inject method in this class, the body is empty, so calling it sets no fields on
     * the activity.
     */
    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMobileVerificationActivity(MobileVerificationActivity mobileVerificationActivity) {
    }

    @Override
    public void injectOtpVerificationActivity(OtpVerificationActivity otpVerificationActivity) {
    }

    @Override
    public void injectPrepareDataActivity(PrepareDataActivity prepareDataActivity) {
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Only the two parent components are stored; the activity argument is not kept in a field.
     */
    DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call; the caller must still supply a SavedStateHandle and
        // a ViewModelLifecycle before build().
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components get this activity component as their parent, so a fragment's view
        // models come from the same retained component as the activity's (see
        // FragmentCImpl.getHiltInternalFactoryFactory).
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the key set and creates a new view-model builder on every call; neither is
        // cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Each key comes from a static provide() call and is checked right away, so a null key
        // stops with a NullPointerException before any set is built.
        String accessTokenKey = AccessTokenViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(accessTokenKey);
        String addressKey = AddressViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(addressKey);
        String baseKey = BaseViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(baseKey);
        String cartKey = CartViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(cartKey);
        String homeKey = HomeViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(homeKey);
        String loginKey = LoginViewModel_HiltModules$KeyModule.provide();
        Preconditions.checkNotNullFromProvides(loginKey);
        // ImmutableSet.of takes six single elements plus a varargs array, so the last three keys
        // go into this three-slot array, giving nine keys in all.
        String[] remainingKeys = new String[3];
        Preconditions.checkNotNullFromProvides(remainingKeys[0] = PredictionViewModel_HiltModules$KeyModule.provide());
        Preconditions.checkNotNullFromProvides(remainingKeys[1] = ProductViewModel_HiltModules$KeyModule.provide());
        Preconditions.checkNotNullFromProvides(remainingKeys[2] = UserProfileViewModel_HiltModules$KeyModule.provide());
        // ImmutableSet drops duplicate elements, so the set holds at most nine entries, and its
        // iteration order follows the order the keys are added here.
        return ImmutableSet.of(accessTokenKey, addressKey, baseKey, cartKey, homeKey, loginKey, remainingKeys);
    }
}
