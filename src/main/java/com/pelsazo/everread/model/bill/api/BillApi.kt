/*
 * Fetches the coin incomes and expenses of UserSession's user by page and month through Retrofit.
 * When there is no user id, both calls fail at once without a request, so screens get the same
 * onError path as for a failed request.
 */
package com.pelsazo.everread.model.bill.api

import android.text.TextUtils
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.bill.entity.BillExpensesInfo
import com.pelsazo.everread.model.bill.entity.BillIncomeInfo
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's coin bills: one month (from its first millisecond) at a time, newest first, 50 rows a
 * page.
 */
object BillApi {

    /**
     * Both endpoints take the same four query parameters; only the path and the element type
     * differ.
     */
    private interface BillService {
        @GET("/gzyh-api/secure/novel/get/income/list")
        fun getIncome(
            @Query("userId") userId: String,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("time") monthMillis: Long
        ): Single<BookResult<List<BillIncomeInfo>>>

        @GET("/gzyh-api/secure/novel/get/expense/list")
        fun getExpenses(
            @Query("userId") userId: String,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("time") monthMillis: Long
        ): Single<BookResult<List<BillExpensesInfo>>>
    }

    private val service = RetrofitClient.create(BillService::class.java)

    fun getBillIncome(page: Int, monthMillis: Long): Single<List<BillIncomeInfo>> {
        val userId = UserSession.getUserId()
        // isEmpty is also true for null, so the !! below cannot throw.
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        // The page size is fixed here; ioToMain also unwraps BookResult, as the change of type
        // shows.
        return service.getIncome(userId!!, page, 50, monthMillis).compose(RxSchedulers.ioToMain())
    }

    /**
     * Loads the expense list with the same guard and paging as getBillIncome.
     */
    fun fetchBills(page: Int, monthMillis: Long): Single<List<BillExpensesInfo>> {
        val userId = UserSession.getUserId()
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        return service.getExpenses(userId!!, page, 50, monthMillis).compose(RxSchedulers.ioToMain())
    }
}
