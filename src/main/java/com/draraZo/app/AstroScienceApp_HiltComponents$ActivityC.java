/*
 * Declares the activity-level Dagger component as an abstract class whose implementation Dagger
 * supplies. Its injector interfaces cover nine activities, and each inject method fills the
 * @Inject members of exactly one activity type. It also takes on the Hilt entry points that
 * activities use to get default ViewModel factories, to create ViewModels, and to build FragmentC
 * and ViewC child components. Because it implements FragmentComponentBuilderEntryPoint, fragment
 * components are built from an activity component and sit beneath its scope.
 */
package com.draraZo.app;

import com.draraZo.ui.activity.CreateAccountActivity;
import com.draraZo.ui.activity.CreateAccountActivity_GeneratedInjector;
import com.draraZo.ui.activity.HomeActivity;
import com.draraZo.ui.activity.HomeActivity_GeneratedInjector;
import com.draraZo.ui.activity.LanguageActivity;
import com.draraZo.ui.activity.LanguageActivity_GeneratedInjector;
import com.draraZo.ui.activity.LoginActivity;
import com.draraZo.ui.activity.LoginActivity_GeneratedInjector;
import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.MobileVerificationActivity_GeneratedInjector;
import com.draraZo.ui.activity.OtpVerificationActivity;
import com.draraZo.ui.activity.OtpVerificationActivity_GeneratedInjector;
import com.draraZo.ui.activity.PrepareDataActivity;
import com.draraZo.ui.activity.PrepareDataActivity_GeneratedInjector;
import com.draraZo.ui.activity.PrivacyPolicyActivity;
import com.draraZo.ui.activity.PrivacyPolicyActivity_GeneratedInjector;
import com.draraZo.ui.activity.SplashActivity;
import com.draraZo.ui.activity.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class AstroScienceApp_HiltComponents$ActivityC
    implements CreateAccountActivity_GeneratedInjector,
        HomeActivity_GeneratedInjector,
        LanguageActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        MobileVerificationActivity_GeneratedInjector,
        OtpVerificationActivity_GeneratedInjector,
        PrepareDataActivity_GeneratedInjector,
        PrivacyPolicyActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
    /**
     * Each method name carries its activity type, so all nine injectors share this class without
     * relying on overloads. The parameter type is exact: Dagger fills the fields known for the
     * declared class and its superclasses.
     */
    @Override
    public abstract void injectCreateAccountActivity(CreateAccountActivity activity);

    @Override
    public abstract void injectHomeActivity(HomeActivity activity);

    @Override
    public abstract void injectLanguageActivity(LanguageActivity activity);

    @Override
    public abstract void injectLoginActivity(LoginActivity activity);

    @Override
    public abstract void injectMobileVerificationActivity(MobileVerificationActivity activity);

    @Override
    public abstract void injectOtpVerificationActivity(OtpVerificationActivity activity);

    @Override
    public abstract void injectPrepareDataActivity(PrepareDataActivity activity);

    /**
     * This method is distinct from injectPrivacyPolicyFragment in FragmentC. The activity and the
     * fragment of similar name are separate types, and each is injected by its own component.
     */
    @Override
    public abstract void injectPrivacyPolicyActivity(PrivacyPolicyActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);
}
