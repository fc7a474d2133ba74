/*
 * Every backend call has a default that returns an error Single instead of throwing. A subscriber
 * to a call the object does not override gets UnsupportedOperationException in onError. The
 * bookstore calls use RxJava 2's io.reactivex.Single, while the user calls use the imported RxJava
 * 3 type. The two groups cannot be chained together without conversion, so each group has its own
 * helper.
 */
package base

import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBookInfo
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.mine.entity.UserLogin
import com.pelsazo.everread.model.shop.entity.BookMoreResult
import com.pelsazo.everread.model.shop.entity.BookShopBanner
import com.pelsazo.everread.model.shop.entity.BookShopHome
import com.pelsazo.everread.model.shop.entity.BookShopHomePlus
import com.pelsazo.everread.model.shop.entity.BookShopResult
import io.reactivex.rxjava3.core.Single

/**
 * Base of the API objects: the backend calls an API object may serve. Each object overrides the
 * ones it serves; the others fail with UnsupportedOperationException.
 */
abstract class BaseApi {

    /**
     * An RxJava 2 Single, unlike the user calls below.
     */
    open fun loadModules(categoryId: Int, page: Int): io.reactivex.Single<List<BookMoreResult>> = unsupported2()

    open fun loadBookstore(): io.reactivex.Single<List<BookShopResult>> = unsupported2()

    open fun loadHomeRecommend(): io.reactivex.Single<List<BookShopHome>> = unsupported2()

    open fun loadHomePlus(): io.reactivex.Single<List<BookShopHomePlus>> = unsupported2()

    open fun loadBanners(): io.reactivex.Single<List<BookShopBanner>> = unsupported2()

    /**
     * Only photoUrl, email, phoneNumber and displayName may be null.
     */
    open fun login(
        mobileTerminal: String,
        loginType: String,
        token: String,
        photoUrl: String?,
        email: String?,
        phoneNumber: String?,
        displayName: String?
    ): Single<UserLogin> = unsupported()

    open fun getUserIdByToken(mobileTerminal: String, token: String): Single<UserLogin> = unsupported()

    open fun uploadReadHistory(history: UserBookHistoryInfo): Single<String> = unsupported()

    open fun getUserInfo(userId: String?): Single<UserInfo> = unsupported()

    open fun updateUser(nickname: String?, userPhoto: String?): Single<String> = unsupported()

    open fun getBookBuyDetails(bookId: Long, userId: String?): Single<UserBookInfo> = unsupported()

    /**
     * javaClass is the concrete subclass, so the message names the API object that lacks the call.
     * The error reaches the caller only on subscription, not when the method is called.
     */
    private fun <T : Any> unsupported(): Single<T> = Single.error(UnsupportedOperationException(javaClass.name))

    /**
     * Same as unsupported, but built on RxJava 2's Single for the bookstore calls.
     */
    private fun <T : Any> unsupported2(): io.reactivex.Single<T> =
        io.reactivex.Single.error(UnsupportedOperationException(javaClass.name))
}
