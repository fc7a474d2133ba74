/*
 * Retrofit creates the private UpdateService once, on first use of the object. checkUpdate passes
 * each call's Single of the BookResult envelope through RxSchedulers.ioToMain(), whose types turn
 * it into a Single of the bare AppUpdateInfo.
 */
package api

import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.update.entity.AppUpdateInfo
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET

/**
 * The newest version of the app that the server offers.
 */
object AppUpdateApi {

    private interface UpdateService {
        /**
         * The leading slash makes Retrofit resolve the path from the host root, dropping any path
         * in the base URL.
         */
        @GET("/gzyh-api/novel/get/app/version")
        fun checkUpdate(): Single<BookResult<AppUpdateInfo>>
    }

    private val service = RetrofitClient.create(UpdateService::class.java)

    fun checkUpdate(): Single<AppUpdateInfo> = service.checkUpdate().compose(RxSchedulers.ioToMain())
}
