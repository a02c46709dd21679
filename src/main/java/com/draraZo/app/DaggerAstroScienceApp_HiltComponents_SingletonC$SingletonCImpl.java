/*
 * Application-wide component that holds the networking graph: two parallel stacks, Astro and
 * Vashist, each made of an auth interceptor, an authenticator, an OkHttp client, a Retrofit
 * instance and an API service. Every binding is wrapped in DoubleCheck, so each object is built
 * once, on first use, and then shared by every retained component that asks for the services. The
 * logging interceptor and the Gson converter factory have one provider each, so both stacks
 * receive the same instances. Child scopes start here through serviceComponentBuilder and
 * retainedComponentBuilder.
 */
package com.draraZo.app;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.draraZo.di.NetworkModule;
import com.draraZo.network.AstroApiService;
import com.draraZo.network.AstroAuthInterceptor;
import com.draraZo.network.AstroAuthenticator;
import com.draraZo.network.VashistApiService;
import com.draraZo.network.VashistAuthInterceptor;
import com.draraZo.network.VashistAuthenticator;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl extends AstroScienceApp_HiltComponents$SingletonC {
    /**
     * Source of the application Context handed to the four auth objects; it is set in the
     * constructor before initialize runs.
     */
    final ApplicationContextModule applicationContextModule;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    /**
     * Package-private so the retained component's data sources can read this provider and the
     * Vashist one directly.
     */
    Provider<AstroApiService> provideAstroServiceProvider;
    private Provider<AstroAuthInterceptor> provideAstroAuthInterceptorProvider;
    private Provider<AstroAuthenticator> provideAstroAuthenticatorProvider;
    private Provider<OkHttpClient> provideAstroHttpClientProvider;
    private Provider<GsonConverterFactory> provideConverterFactoryProvider;
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<VashistAuthInterceptor> provideVashistAuthInterceptorProvider;
    private Provider<VashistAuthenticator> provideVashistAuthenticatorProvider;
    private Provider<OkHttpClient> provideVashistHttpClientProvider;
    private Provider<Retrofit> provideVashistRetrofitProvider;
    Provider<VashistApiService> provideVashistServiceProvider;

    @Override
    public void injectAstroScienceApp(AstroScienceApp astroScienceApp) {
    }

    /**
     * The marker argument is ignored and may be null; it only gives this public constructor a
     * signature distinct from the private one.
     */
    public DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule, DaggerAstroScienceApp_HiltComponents_SingletonC$1 marker) {
        this(applicationContextModule);
    }

    private DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize(applicationContextModule);
    }

    /**
     * The ids look out of order because fields are filled dependencies first, but nothing is built
     * here. Each SwitchingProvider reads the other provider fields only inside get(), so the only
     * requirement is that all twelve fields are set before the first get() call.
     */
    private void initialize(ApplicationContextModule applicationContextModule) {
        this.provideAstroAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 3));
        this.provideAstroAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 4));
        this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5));
        this.provideAstroHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 2));
        this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 6));
        this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 1));
        this.provideAstroServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 0));
        this.provideVashistAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 10));
        this.provideVashistAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 11));
        this.provideVashistHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 9));
        this.provideVashistRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 8));
        // After this line every provider field is non-null, so any binding can now be requested.
        this.provideVashistServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 7));
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components link only to this component, not to any retained or activity scope.
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCBuilder(this.singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(this.singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so no value is supplied for this flag.
        return ImmutableSet.of();
    }

    /**
     * One class covers all twelve bindings, chosen by id 0 to 11. Values are not cached here, only
     * by the DoubleCheck wrappers around it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        public final int id;

        public SwitchingProvider(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // NetworkModule is used through its single INSTANCE field in every case.
            NetworkModule networkModule = NetworkModule.INSTANCE;
            int i = this.id;
            switch (i) {
                // Trace for a first call on provideAstroServiceProvider: id 0 asks id 1 for
                // Retrofit, and id 1 asks id 2 for the client and id 6 for the converter. Id 2
                // then asks ids 3, 4 and 5. Each result is cached, so a later Vashist build reuses
                // the objects from ids 5 and 6.
                case 0: {
                    Retrofit retrofit = this.singletonCImpl.provideRetrofitProvider.get();
                    T service = (T) networkModule.provideAstroService(retrofit);
                    // A null from a module method throws NullPointerException here, so null is
                    // never cached or handed on.
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
                case 1: {
                    OkHttpClient okHttpClient = this.singletonCImpl.provideAstroHttpClientProvider.get();
                    GsonConverterFactory gsonConverterFactory = this.singletonCImpl.provideConverterFactoryProvider.get();
                    T retrofit = (T) networkModule.provideRetrofit(okHttpClient, gsonConverterFactory);
                    Preconditions.checkNotNullFromProvides(retrofit);
                    return retrofit;
                }
                case 2: {
                    AstroAuthInterceptor astroAuthInterceptor = this.singletonCImpl.provideAstroAuthInterceptorProvider.get();
                    AstroAuthenticator astroAuthenticator = this.singletonCImpl.provideAstroAuthenticatorProvider.get();
                    HttpLoggingInterceptor httpLoggingInterceptor = this.singletonCImpl.provideLoggingInterceptorProvider.get();
                    // The same cached logging interceptor from id 5 goes into this client and into
                    // the Vashist client built under id 9.
                    T client = (T) networkModule.provideAstroHttpClient(astroAuthInterceptor, astroAuthenticator, httpLoggingInterceptor);
                    Preconditions.checkNotNullFromProvides(client);
                    return client;
                }
                case 3: {
                    // The context is fetched from applicationContextModule on each run, but the
                    // interceptor built from it is cached by DoubleCheck, so this case runs at
                    // most once.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
                    T interceptor = (T) networkModule.provideAstroAuthInterceptor(context);
                    Preconditions.checkNotNullFromProvides(interceptor);
                    return interceptor;
                }
                case 4: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
                    T authenticator = (T) networkModule.provideAstroAuthenticator(context);
                    Preconditions.checkNotNullFromProvides(authenticator);
                    return authenticator;
                }
                case 5: {
                    T interceptor = (T) networkModule.provideLoggingInterceptor();
                    Preconditions.checkNotNullFromProvides(interceptor);
                    return interceptor;
                }
                case 6: {
                    T factory = (T) networkModule.provideConverterFactory();
                    Preconditions.checkNotNullFromProvides(factory);
                    return factory;
                }
                // Ids 7 to 11 mirror ids 0 to 4 for the Vashist stack, sharing only the converter
                // factory (id 6) and the logging interceptor (id 5) with the Astro stack.
                case 7: {
                    Retrofit retrofit = this.singletonCImpl.provideVashistRetrofitProvider.get();
                    T service = (T) networkModule.provideVashistService(retrofit);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
                case 8: {
                    OkHttpClient okHttpClient = this.singletonCImpl.provideVashistHttpClientProvider.get();
                    // This is the same converter factory instance as the one given to the Astro
                    // Retrofit in case 1.
                    GsonConverterFactory gsonConverterFactory = this.singletonCImpl.provideConverterFactoryProvider.get();
                    T retrofit = (T) networkModule.provideVashistRetrofit(okHttpClient, gsonConverterFactory);
                    Preconditions.checkNotNullFromProvides(retrofit);
                    return retrofit;
                }
                case 9: {
                    VashistAuthInterceptor vashistAuthInterceptor = this.singletonCImpl.provideVashistAuthInterceptorProvider.get();
                    VashistAuthenticator vashistAuthenticator = this.singletonCImpl.provideVashistAuthenticatorProvider.get();
                    HttpLoggingInterceptor httpLoggingInterceptor = this.singletonCImpl.provideLoggingInterceptorProvider.get();
                    T client = (T) networkModule.provideVashistHttpClient(vashistAuthInterceptor, vashistAuthenticator, httpLoggingInterceptor);
                    Preconditions.checkNotNullFromProvides(client);
                    return client;
                }
                case 10: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
                    T interceptor = (T) networkModule.provideVashistAuthInterceptor(context);
                    Preconditions.checkNotNullFromProvides(interceptor);
                    return interceptor;
                }
                case 11: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
                    T authenticator = (T) networkModule.provideVashistAuthenticator(context);
                    Preconditions.checkNotNullFromProvides(authenticator);
                    return authenticator;
                }
                default:
                    // Reached only for an id outside 0 to 11; the AssertionError carries the id.
                    throw new AssertionError(this.id);
            }
        }
    }
}
