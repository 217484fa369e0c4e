/*
 * Builds OkHttp client builders with long read and write timeouts, an optional protocol list, and
 * HTTP logging sent to LogUtils under the "HTTP" tag. On Android versions before N_MR1 it also
 * installs an SSL socket factory and the default hostname verifier. The socket factory's trust
 * manager passes every check to the platform's default X509 trust manager. Callers get the builder
 * back and build the client themselves.
 */
package biz.selmedex.sfa.data.api

import android.content.Context
import android.os.Build
import biz.selmedex.sfa.core.utils.LogUtils
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class CustomOkHttpClient : OkHttpClient() {

    /**
     * Timeouts are in seconds: by default 30 s to connect and 300 s to read or write. An empty
     * protocols list leaves OkHttp's own protocol choice in place.
     */
    fun getOkHttpClientBuilder(context: Context,
                               readTimeout: Long = 300,
                               connectTimeout: Long = 30,
                               writeTimeout: Long = 300,
                               protocols: List<Protocol> = emptyList()
    ): Builder {
        val builder = Builder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
        if (protocols.isNotEmpty()) {
            builder.protocols(protocols)
        }
        builder.addInterceptor(
                HttpLoggingInterceptor(
                        HttpLoggingInterceptor.Logger {
                            LogUtils.log("HTTP", it)
                        }
                )
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // Any failure while setting up trust or SSL is rethrown as a RuntimeException, so a
            // half-configured builder is never returned.
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                // first throws if no X509TrustManager is present, and the catch below wraps that
                // exception.
                val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                // Each method delegates unchanged, so server and client chains are judged exactly
                // as the system default judges them.
                val trustManager: TrustManager = object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
                        defaultTrustManager.checkClientTrusted(chain, authType)
                    }
                    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
                        defaultTrustManager.checkServerTrusted(chain, authType)
                    }
                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return defaultTrustManager.acceptedIssuers
                    }
                }

                // Create an ssl socket factory with our trust manager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf(trustManager), SecureRandom())

                val sslSocketFactory = sslContext.socketFactory
                // OkHttp needs the same trust manager that the SSL context was initialized with.
                builder.sslSocketFactory(sslSocketFactory, trustManager as X509TrustManager)
                builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        return builder
    }
}
