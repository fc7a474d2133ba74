/*
 * Wraps the file at the given path as a multipart part and posts it to the upload endpoint. The
 * BookResult is unwrapped to the returned string, which is delivered on the main thread.
 */
package upload

import com.pelsazo.everread.lib.base.net.BookResult
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File

/**
 * Uploads a picture (the avatar) and gives back the address the server keeps it at.
 */
object ImageUploader {

    private interface UploadService {
        @Multipart
        @POST("/gzyh-api/secure/novel/upload/image")
        fun upload(@Part file: MultipartBody.Part): Single<BookResult<String>>
    }

    /**
     * The service is created when the object is first used.
     */
    private val service = RetrofitClient.create(UploadService::class.java)

    fun uploadImage(path: String): Single<String> {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return service.upload(part).compose(RxSchedulers.ioToMain())
    }
}
