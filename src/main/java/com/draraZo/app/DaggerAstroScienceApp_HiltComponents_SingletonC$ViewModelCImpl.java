/*
 * View-model component that maps each view model class name to a provider that builds it. The
 * constructor makes nine providers, and unlike the retained and singleton ones they are not
 * wrapped in DoubleCheck, so each get() builds a new view model. Every view model except
 * BaseViewModel gets its repository from the retained component's cached provider, so two view
 * models of the same class built under one retained component share one repository. All of them
 * get the Application from the singleton component's context module.
 */
package com.draraZo.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.draraZo.viewmodel.AccessTokenViewModel;
import com.draraZo.viewmodel.AddressViewModel;
import com.draraZo.viewmodel.BaseViewModel;
import com.draraZo.viewmodel.CartViewModel;
import com.draraZo.viewmodel.HomeViewModel;
import com.draraZo.viewmodel.LoginViewModel;
import com.draraZo.viewmodel.PredictionViewModel;
import com.draraZo.viewmodel.ProductViewModel;
import com.draraZo.viewmodel.UserProfileViewModel;
import com.draraZo.viewmodel.repository.AccessTokenRepository;
import com.draraZo.viewmodel.repository.AddressRepository;
import com.draraZo.viewmodel.repository.CartRepository;
import com.draraZo.viewmodel.repository.HomeRepository;
import com.draraZo.viewmodel.repository.LoginRepository;
import com.draraZo.viewmodel.repository.PredictionRepository;
import com.draraZo.viewmodel.repository.ProductRepository;
import com.draraZo.viewmodel.repository.UserProfileRepository;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import java.util.Map;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ViewModelCImpl extends AstroScienceApp_HiltComponents$ViewModelC {
    private Provider<AccessTokenViewModel> accessTokenViewModelProvider;
    private Provider<AddressViewModel> addressViewModelProvider;
    private Provider<BaseViewModel> baseViewModelProvider;
    private Provider<CartViewModel> cartViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<PredictionViewModel> predictionViewModelProvider;
    private Provider<ProductViewModel> productViewModelProvider;
    private Provider<UserProfileViewModel> userProfileViewModelProvider;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // Returns an empty map, so no view model here is created through an assisted factory.
        return ImmutableMap.of();
    }

    DaggerAstroScienceApp_HiltComponents_SingletonC$ViewModelCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        initialize(savedStateHandle, viewModelLifecycle);
    }

    /**
     * Ids 0 to 8 must line up with the switch in SwitchingProvider.get; getHiltViewModelMap pairs
     * each of these fields with its class name.
     */
    private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.accessTokenViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 0);
        this.addressViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 1);
        this.baseViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 2);
        this.cartViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 3);
        this.homeViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 4);
        this.loginViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 5);
        this.predictionViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 6);
        this.productViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 7);
        this.userProfileViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 8);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The map is rebuilt on every call, but it holds the same provider fields, so callers get
        // the same provider objects for this component.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Keys are fully qualified class names; a lookup with any other string finds nothing in
        // this map.
        builder.put("com.draraZo.viewmodel.AccessTokenViewModel", this.accessTokenViewModelProvider);
        builder.put("com.draraZo.viewmodel.AddressViewModel", this.addressViewModelProvider);
        builder.put("com.draraZo.viewmodel.BaseViewModel", this.baseViewModelProvider);
        builder.put("com.draraZo.viewmodel.CartViewModel", this.cartViewModelProvider);
        builder.put("com.draraZo.viewmodel.HomeViewModel", this.homeViewModelProvider);
        builder.put("com.draraZo.viewmodel.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.draraZo.viewmodel.PredictionViewModel", this.predictionViewModelProvider);
        builder.put("com.draraZo.viewmodel.ProductViewModel", this.productViewModelProvider);
        builder.put("com.draraZo.viewmodel.UserProfileViewModel", this.userProfileViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if a key was put twice; the nine keys here
        // are distinct, so it returns a nine-entry map.
        return builder.buildOrThrow();
    }

    /**
     * Holds both parent components because the view models need repositories from the retained one
     * and the Application from the singleton one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
        public final int id;

        public SwitchingProvider(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // For example, id 3 reads the cached CartRepository, which builds it and its data
            // source on the first request in this retained component, and returns a new
            // CartViewModel around it on each call.
            switch (this.id) {
                case 0:
                    return (T) new AccessTokenViewModel((AccessTokenRepository) this.activityRetainedCImpl.accessTokenRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 1:
                    return (T) new AddressViewModel((AddressRepository) this.activityRetainedCImpl.addressRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 2:
                    // BaseViewModel is the only case that takes no repository, just the
                    // Application.
                    return (T) new BaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 3:
                    return (T) new CartViewModel((CartRepository) this.activityRetainedCImpl.cartRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 4:
                    return (T) new HomeViewModel((HomeRepository) this.activityRetainedCImpl.homeRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 5:
                    return (T) new LoginViewModel((LoginRepository) this.activityRetainedCImpl.loginRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 6:
                    return (T) new PredictionViewModel((PredictionRepository) this.activityRetainedCImpl.predictionRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 7:
                    return (T) new ProductViewModel((ProductRepository) this.activityRetainedCImpl.productRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                case 8:
                    return (T) new UserProfileViewModel((UserProfileRepository) this.activityRetainedCImpl.userProfileRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                default:
                    // Any id outside 0 to 8 throws AssertionError carrying the id.
                    throw new AssertionError(this.id);
            }
        }
    }
}
