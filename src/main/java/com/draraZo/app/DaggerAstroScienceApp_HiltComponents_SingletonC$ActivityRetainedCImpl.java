/*
 * Retained component that owns one cached instance of each of the eight repositories plus the
 * retained lifecycle, shared by every view model built under it. Each repository wraps a new
 * remote data source made from the two API services. Those services come from the singleton
 * component's cached providers, so every repository in the app shares the same two service
 * objects. Providers are filled once in the constructor and build lazily: nothing is created until
 * a provider's get() is first called, and later calls return the same object.
 */
package com.draraZo.app;

import com.draraZo.network.AstroApiService;
import com.draraZo.network.VashistApiService;
import com.draraZo.viewmodel.dataPackage.AccessTokenRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.AddressRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.CartRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.HomeRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.LoginRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.PredictionRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.ProductRemoteDataSource;
import com.draraZo.viewmodel.dataPackage.UserProfileRemoteDataSource;
import com.draraZo.viewmodel.repository.AccessTokenRepository;
import com.draraZo.viewmodel.repository.AddressRepository;
import com.draraZo.viewmodel.repository.CartRepository;
import com.draraZo.viewmodel.repository.HomeRepository;
import com.draraZo.viewmodel.repository.LoginRepository;
import com.draraZo.viewmodel.repository.PredictionRepository;
import com.draraZo.viewmodel.repository.ProductRepository;
import com.draraZo.viewmodel.repository.UserProfileRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends AstroScienceApp_HiltComponents$ActivityRetainedC {
    /**
     * These package-private repository providers are read directly by the view-model
     * SwitchingProvider. Each is a DoubleCheck wrapper, so its repository is built at most once
     * per instance of this component.
     */
    Provider<AccessTokenRepository> accessTokenRepositoryProvider;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
    Provider<AddressRepository> addressRepositoryProvider;
    Provider<CartRepository> cartRepositoryProvider;
    Provider<HomeRepository> homeRepositoryProvider;
    Provider<LoginRepository> loginRepositoryProvider;
    Provider<PredictionRepository> predictionRepositoryProvider;
    Provider<ProductRepository> productRepositoryProvider;
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    Provider<UserProfileRepository> userProfileRepositoryProvider;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonCImpl = singletonCImpl;
        // initialize must run before any provider is read; the provider fields stay null until it
        // does.
        initialize(savedStateHandleHolder);
    }

    /**
     * Each data source method is private and called only from its repository's case in
     * SwitchingProvider. That repository is cached, so each data source is built once per instance
     * of this component. The first call may build the whole HTTP and Retrofit stack in the
     * singleton component.
     */
    private AccessTokenRemoteDataSource accessTokenRemoteDataSource() {
        return new AccessTokenRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private AddressRemoteDataSource addressRemoteDataSource() {
        return new AddressRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private CartRemoteDataSource cartRemoteDataSource() {
        return new CartRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private HomeRemoteDataSource homeRemoteDataSource() {
        return new HomeRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private LoginRemoteDataSource loginRemoteDataSource() {
        return new LoginRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private PredictionRemoteDataSource predictionRemoteDataSource() {
        return new PredictionRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private ProductRemoteDataSource productRemoteDataSource() {
        return new ProductRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private UserProfileRemoteDataSource userProfileRemoteDataSource() {
        return new UserProfileRemoteDataSource((AstroApiService) this.singletonCImpl.provideAstroServiceProvider.get(), (VashistApiService) this.singletonCImpl.provideVashistServiceProvider.get());
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
        // Ids must match the switch in SwitchingProvider.get: id 0 is the lifecycle and ids 1 to 8
        // are the repositories in the order below. A mismatched id would put an object of the
        // wrong type behind a field and fail with ClassCastException where it is read.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 0));
        this.accessTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 1));
        this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 2));
        this.cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 3));
        this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 4));
        this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 5));
        this.predictionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 6));
        this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 7));
        this.userProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.activityRetainedCImpl, 8));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each activity gets its own builder, but all of them share this retained component and so
        // the same repositories.
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Cached by DoubleCheck, so every caller sees the same lifecycle object for this
        // component.
        return this.provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one construction recipe, so a single class serves all nine providers.
     * It keeps no cache itself and relies on the DoubleCheck wrapper for that.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
        public final int id;

        public SwitchingProvider(DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int id) {
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // For example, id 3 builds a CartRepository around a new CartRemoteDataSource. A
            // second get() on this unwrapped provider would build another one, so the DoubleCheck
            // wrapper in initialize is what makes it a single instance.
            switch (this.id) {
                case 0:
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                case 1:
                    return (T) new AccessTokenRepository(this.activityRetainedCImpl.accessTokenRemoteDataSource());
                case 2:
                    return (T) new AddressRepository(this.activityRetainedCImpl.addressRemoteDataSource());
                case 3:
                    return (T) new CartRepository(this.activityRetainedCImpl.cartRemoteDataSource());
                case 4:
                    return (T) new HomeRepository(this.activityRetainedCImpl.homeRemoteDataSource());
                case 5:
                    return (T) new LoginRepository(this.activityRetainedCImpl.loginRemoteDataSource());
                case 6:
                    return (T) new PredictionRepository(this.activityRetainedCImpl.predictionRemoteDataSource());
                case 7:
                    return (T) new ProductRepository(this.activityRetainedCImpl.productRemoteDataSource());
                case 8:
                    return (T) new UserProfileRepository(this.activityRetainedCImpl.userProfileRemoteDataSource());
                // An id outside 0 to 8 throws AssertionError carrying the id.
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
