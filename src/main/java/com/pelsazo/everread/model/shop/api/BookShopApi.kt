/*
 * Each loader calls one Retrofit endpoint, applies a scheduler transformer, and may add a mapper
 * or a side-effect consumer. The bookstore and home-recommend loads also fill two shared caches on
 * this object. The caches are read elsewhere and are not reset here.
 */
package com.pelsazo.everread.model.shop.api

import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.shop.entity.BookMoreResult
import com.pelsazo.everread.model.shop.entity.BookShopBanner
import com.pelsazo.everread.model.shop.entity.BookShopHome
import com.pelsazo.everread.model.shop.entity.BookShopHomePlus
import com.pelsazo.everread.model.shop.entity.BookShopMoreResult
import com.pelsazo.everread.model.shop.entity.BookShopResult
import base.BaseApi
import io.reactivex.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Shop endpoints. loadModules maps a failed BookResult to an error with BookResultMapper; the other
 * loaders unwrap it with RxSchedulers.threads.main().
 */
object BookShopApi : BaseApi() {

	/**
	 * The Single return types let each call join the Rx chains below; each Retrofit call runs once
	 * per subscription.
	 */
	private interface ShopService {
		@GET("/gzyh-api/novel/v2/bookstore")
		fun getBookstore(): Single<BookResult<List<BookShopResult>>>

		@GET("/gzyh-api/novel/module/list")
		fun getModuleList(@Query("moduleId") categoryId: Int,
						  @Query("page") page: Int,
						  @Query("pageSize") pageSize: Int): Single<BookResult<BookShopMoreResult>>

		@GET("/gzyh-api/novel/home/recommend")
		fun getHomeRecommend(): Single<BookResult<List<BookShopHome>>>

		@GET("/gzyh-api/novel/read/finish/recommend")
		fun getFinishRecommend(@Query("bookId") bookId: String): Single<BookResult<List<BookInfo>>>

		@GET("/gzyh-api/novel/home/plus")
		fun getHomePlus(): Single<BookResult<List<BookShopHomePlus>>>

		@GET("/gzyh-api/novel/get/banner/list")
		fun getBanners(): Single<BookResult<List<BookShopBanner>>>
	}

	/**
	 * The proxy is built once, when this object is first initialized.
	 */
	private val shopService = RetrofitClient.create(ShopService::class.java)

	/**
	 * Starts as null and is replaced only by a non-empty home-recommend result, through
	 * HomeRecommendSaver.
	 */
	var homeRecommends: List<*>? = null
	/**
	 * Starts as null and is set by ModuleHomeConsumer after a bookstore load with a matching
	 * module.
	 */
	var bookHomeResults: List<*>? = null

	override fun loadModules(categoryId: Int, page: Int): Single<List<BookMoreResult>> {
		// Page size is fixed at 20. io() is applied here instead of main(), so the BookResult
		// wrapper reaches BookResultMapper, which inspects success and message.
		return shopService.getModuleList(categoryId, page, 20)
			.compose(RxSchedulers.threads.io())
			.flatMap(BookResultMapper)
	}

	override fun loadBookstore(): Single<List<BookShopResult>> {
		// After main() the stream carries the bare list, which is the type ShopResultMapper
		// accepts. doOnSuccess then caches the module before the list reaches subscribers.
		return shopService.getBookstore()
			.compose(RxSchedulers.threads.main())
			.flatMap(ShopResultMapper)
			.doOnSuccess(ModuleHomeConsumer)
	}

	override fun loadHomeRecommend(): Single<List<BookShopHome>> {
		// HomeRecommendSaver stores only non-empty lists, so an empty response leaves the previous
		// cache in place.
		return shopService.getHomeRecommend()
			.compose(RxSchedulers.threads.main())
			.doOnSuccess(HomeRecommendSaver)
	}

	fun loadFinishRecommend(bookId: String): Single<List<BookInfo>> {
		return shopService.getFinishRecommend(bookId)
			.compose(RxSchedulers.threads.main())
	}

	override fun loadHomePlus(): Single<List<BookShopHomePlus>> {
		return shopService.getHomePlus()
			.compose(RxSchedulers.threads.main())
	}

	override fun loadBanners(): Single<List<BookShopBanner>> {
		return shopService.getBanners()
			.compose(RxSchedulers.threads.main())
	}

}
