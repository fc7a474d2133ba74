/*
 * Builds one Retrofit instance on the first create call and returns service implementations from
 * it. Its interceptor rewrites every request's scheme, host and port from EnvConfig.baseUrl()
 * while keeping the path, so an environment switch applies without rebuilding the client.
 */
package network

import app.usersession.UserSession
import com.pelsazo.everread.lib.utils.ktUtils.gson
import env.EnvConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client: Retrofit over OkHttp with Gson, for services returning RxJava 3 or
 * RxJava 2 types. Each request goes to the current environment's address (env.EnvConfig, read per
 * request) and carries the session's access token (UserLogin.xaccessToken) in the X-Access-Token
 * header.
 */
object RetrofitClient {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val base = EnvConfig.baseUrl().toHttpUrl()
                val request = chain.request().newBuilder()
                    .url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                // The header is left off when there is no token or the token is empty.
                UserSession.getToken()?.takeIf { it.isNotEmpty() }?.let { request.header("X-Access-Token", it) }
                chain.proceed(request.build())
            })
            .build()
        Retrofit.Builder()
            .baseUrl(EnvConfig.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
