/*
 * Builds the network stack for the Google Maps service: one OkHttp call factory, an RxJava 2 call
 * adapter and a Gson converter, each a singleton, combined into one Retrofit instance. It also
 * supplies the shared Gson that other classes in the graph inject.
 */
package biz.selmedex.sfa.di

import biz.selmedex.sfa.App
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.api.CustomOkHttpClient
import biz.selmedex.sfa.data.api.google.maps.GoogleMapsService

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.Call

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object WebserviceModule {

    @Provides
    @Singleton
    fun callFactory(): Call.Factory {
        // Uses the App singleton rather than the injected Application.
        return CustomOkHttpClient().getOkHttpClientBuilder(App.getInstance(), 20, 20, 20).build()
    }

    @Provides
    @Singleton
    fun callAdapterFactory(): CallAdapter.Factory {
        // Observables from calls made through this adapter subscribe on the io scheduler, so
        // network work runs off the caller's thread.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    @Provides
    @Singleton
    fun converterFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun googleMapsService(
        callFactory: Call.Factory,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
    ): GoogleMapsService {
        val retrofit = Retrofit.Builder()
            .baseUrl(App.getInstance().getString(R.string.google_maps_api_url))
            .callFactory(callFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
        return retrofit.create(GoogleMapsService::class.java)
    }

    @Provides
    @Singleton
    fun gson(): Gson {
        // Returns the GsonProvider instance, so this converter and other Gson users share one
        // configuration.
        return GsonProvider.getInstance()
    }

}
