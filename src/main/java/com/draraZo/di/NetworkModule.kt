/*
 * Builds two parallel Retrofit stacks, one per API, each on its own OkHttp client so that requests
 * to each API carry that API's own auth handling. The qualifiers astro and vashist keep the two
 * clients and the two Retrofit instances apart, since each pair shares one type. Singleton scope
 * makes each provider run once per application component, so both clients share the one logging
 * interceptor and the services share the one Gson converter.
 */
package com.draraZo.di

import android.content.Context
import com.draraZo.network.ApiConfig
import com.draraZo.network.AstroApiService
import com.draraZo.network.AstroAuthInterceptor
import com.draraZo.network.AstroAuthenticator
import com.draraZo.network.VashistApiService
import com.draraZo.network.VashistAuthInterceptor
import com.draraZo.network.VashistAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network graph: for each of the two APIs an auth interceptor and authenticator, an HTTP
 * client, a Retrofit and the service; the logging interceptor and the Gson converter are shared.
 * The generated SingletonCImpl calls these through INSTANCE; the base addresses come from
 * ApiConfig.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * BASIC logs only the request and response lines with status, timing and size, not headers or
     * bodies.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Singleton
    fun provideAstroAuthInterceptor(@ApplicationContext context: Context): AstroAuthInterceptor =
        AstroAuthInterceptor(context)

    @Provides
    @Singleton
    fun provideAstroAuthenticator(@ApplicationContext context: Context): AstroAuthenticator =
        AstroAuthenticator(context)

    /**
     * Interceptors run in the order added, so the auth interceptor changes the request before
     * logging sees it; OkHttp calls the authenticator only after a 401 response. The call timeout
     * of three minutes caps the whole call, retries included, at the same length as one full read
     * timeout.
     */
    @Provides
    @Singleton
    @Named("astro")
    fun provideAstroHttpClient(
        astroAuthInterceptor: AstroAuthInterceptor,
        astroAuthenticator: AstroAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = httpClient()
        .addInterceptor(astroAuthInterceptor)
        .authenticator(astroAuthenticator)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The qualifier on the parameter must match the client's name; without it Dagger could not
     * choose between the two OkHttpClient bindings.
     */
    @Provides
    @Singleton
    @Named("astro")
    fun provideRetrofit(
        @Named("astro") okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): Retrofit = retrofit(ApiConfig.astroApiUrl, okHttpClient, converterFactory)

    @Provides
    @Singleton
    fun provideAstroService(@Named("astro") retrofit: Retrofit): AstroApiService =
        retrofit.create(AstroApiService::class.java)

    @Provides
    @Singleton
    fun provideVashistAuthInterceptor(@ApplicationContext context: Context): VashistAuthInterceptor =
        VashistAuthInterceptor(context)

    @Provides
    @Singleton
    fun provideVashistAuthenticator(@ApplicationContext context: Context): VashistAuthenticator =
        VashistAuthenticator(context)

    /**
     * Same shape as the astro client, with the vashist interceptor and authenticator in the same
     * order.
     */
    @Provides
    @Singleton
    @Named("vashist")
    fun provideVashistHttpClient(
        vashistAuthInterceptor: VashistAuthInterceptor,
        vashistAuthenticator: VashistAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = httpClient()
        .addInterceptor(vashistAuthInterceptor)
        .authenticator(vashistAuthenticator)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    @Named("vashist")
    fun provideVashistRetrofit(
        @Named("vashist") okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): Retrofit = retrofit(ApiConfig.vashistApiUrl, okHttpClient, converterFactory)

    /**
     * Retrofit.create returns a proxy that turns each call on the interface into a request through
     * the vashist client.
     */
    @Provides
    @Singleton
    fun provideVashistService(@Named("vashist") retrofit: Retrofit): VashistApiService =
        retrofit.create(VashistApiService::class.java)

    /** The timeouts the interceptors use for their own token clients. */
    private fun httpClient() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .callTimeout(3, TimeUnit.MINUTES)

    /**
     * Retrofit requires a base URL ending in a slash and throws IllegalArgumentException
     * otherwise, so a bad address in ApiConfig fails when this Retrofit is first provided.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient, converterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
}
