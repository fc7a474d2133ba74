/*
 * Loads the book shop home screen: banners through one request, and module sections through two
 * chained requests whose merged list is sorted and posted once. loadModules starts the chain and
 * flags loading. buildModules adds type 6 and 7 home-plus sections to whatever the first request
 * returned, even an empty list after a failure. Every subscription is added to the view model's
 * disposables.
 */
package com.pelsazo.everread.model.shop.model

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.shop.entity.BookShopBanner
import com.pelsazo.everread.model.shop.entity.BookShopHomePlus
import com.pelsazo.everread.model.shop.entity.BookShopModule
import com.pelsazo.everread.model.shop.entity.BookShopResult
import com.pelsazo.everread.model.shop.entity.ModuleSettingList
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Collections

class BookShopViewModel(application: Application) : BaseViewModel(application) {
    /**
     * True from the moment loadModules subscribes until the home-plus request succeeds or fails;
     * loadBanner never touches it.
     */
    private val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val modulesData: SingleLiveEvent<MutableList<BookShopResult>> = SingleLiveEvent()
    /**
     * Same object as modulesData, typed as read-only LiveData so callers can observe it but not
     * post to it.
     */
    private val modulesLive: LiveData<MutableList<BookShopResult>> = modulesData

    private val shopListData: SingleLiveEvent<List<BookShopBanner>> = SingleLiveEvent()
    private val shopListLive: LiveData<List<BookShopBanner>> = shopListData

    fun bannerList(): LiveData<List<BookShopBanner>> {
        return shopListLive
    }

    fun moduleList(): LiveData<MutableList<BookShopResult>> {
        return modulesLive
    }

    fun refreshState(): SingleLiveEvent<Boolean> {
        return loadingState
    }

    /**
     * Sorts in place by ModuleOrderComparator; Collections.sort is stable, so entries that compare
     * equal keep their current order. A null list is left alone.
     */
    private fun sortModules(shopList: MutableList<BookShopResult>?) {
        if (shopList == null) {
            return
        }
        Collections.sort(shopList, ModuleOrderComparator())
    }

    fun loadBanner() {
        BookShopApi.loadBanners().subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                disposables().add(d)
            }

            override fun onSuccess(o: Any) {
                shopListData.postValue(o as List<BookShopBanner>)
            }

            override fun onError(e: Throwable) {
                // A failure still posts, as an empty list, so observers get an answer either way.
                shopListData.postValue(ArrayList())
            }
        })
    }

    /**
     * Takes the list from loadModules and mutates it in place: it appends home-plus sections,
     * sorts it and posts that same list object.
     */
    fun buildModules(shopList: MutableList<BookShopResult>) {
        BookShopApi.loadHomePlus().subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                disposables().add(d)
            }

            override fun onSuccess(t: Any) {
                loadingState.postValue(false)
                val moduleList: MutableList<BookShopHomePlus> = t as MutableList<BookShopHomePlus>
                for (module in moduleList) {
                    val settingList = module.moduleSettingList
                    // Modules with no settings are skipped because the first setting supplies the
                    // section name; modules of any type other than 6 or 7 are skipped too.
                    if (settingList == null || settingList.isEmpty()) continue
                    val moduleSetting: ModuleSettingList = settingList[0]
                    if (module.type == 6) {
                        // For example, a type 6 module whose first setting is named X becomes a
                        // result holding BookShopModule(X, -1, 3, 6) plus all of its settings.
                        val hot: BookShopModule = BookShopModule(
                            moduleSetting.name,
                            -1,
                            3,
                            6
                        )
                        val hotResult: BookShopResult = BookShopResult()
                        hotResult.bookHomeResultPlus = module.moduleSettingList
                        hotResult.moduleResult = hot
                        shopList.add(hotResult)
                    } else if (module.type == 7) {
                        val hot: BookShopModule = BookShopModule(
                            moduleSetting.name,
                            -1,
                            3,
                            7
                        )
                        val hotResult: BookShopResult = BookShopResult()
                        hotResult.bookHomeResultPlus = module.moduleSettingList
                        hotResult.moduleResult = hot
                        shopList.add(hotResult)
                    }
                }
                // Sorting after the appends places the new sections among the bookstore entries.
                sortModules(shopList)
                modulesData.postValue(shopList)
            }

            override fun onError(e: Throwable) {
                // If the home-plus request fails, the bookstore list from the first step is still
                // sorted and posted.
                loadingState.postValue(false)
                sortModules(shopList)
                modulesData.postValue(shopList)
            }
        })
    }

    fun loadModules() {
        BookShopApi.loadBookstore().subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                disposables().add(d)
                // Loading is flagged on subscribe, before either request returns.
                loadingState.postValue(true)
            }

            override fun onSuccess(t: Any) {
                buildModules(t as MutableList<BookShopResult>)
            }

            override fun onError(e: Throwable) {
                // A failed bookstore request still runs the home-plus step on an empty list, so
                // those sections can show alone.
                buildModules(ArrayList())
            }
        })
    }
}

/** The shop API is RxJava 2: its disposables are kept with the view model's own. */
private fun CompositeDisposable.add(d: Disposable) = add(io.reactivex.rxjava3.disposables.Disposable.fromAction(d::dispose))
