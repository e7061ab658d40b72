/*
 * Drives a paged goods search: callers set the public filter fields, then load() fetches the
 * current page and either replaces or extends goodsLive. loadMore() repeats load() only while the
 * last response reported another page. page advances only after a zero result code, so a refresh
 * has to set page back to 1 before calling load().
 */
package com.eltavo.discount.ui.main.home.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.search.GoodsCardInfo
import toast.ToastUtils2

class CategoryDetailsViewModel(dataManager: DataManager, private val savedState: SavedStateHandle) : BaseViewModel(dataManager) {
    /**
     * page 当前请求的页码，默认从1开始
     */
    var page: Int = 1
    /**
     * hasNext 查询列表是否有下一页， true代表有，false代表没有。
     */
    private var hasNext = false
    /**
     * loading 页面的加载状态
     */
    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable
    /**
     * goodsLive 商品列表UI显示对象
     */
    private val goodsMutable = MutableLiveData<List<GoodsCardInfo>>()
    val goodsLive: LiveData<List<GoodsCardInfo>> = goodsMutable

    var categoryId: Int? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null
    var keyword: String? = null
    var sortBy: String? = null
    var sortOrder: String? = null
    var freeShipping: Boolean? = null
    var onlyPromo: Boolean? = null
    var couponMin: Int? = null
    var couponMax: Int? = null

    var isRefreshing: Boolean = false

    /**
     * Does nothing while keyword is null; loading is set false before the request and true again
     * after success, a non-zero code or a thrown error.
     */
    fun load() {
        if (null != keyword) {
            launchWithLoading {
                runCatching {
                    loadingMutable.value = false
                    dataManager.search(keyword ?: "", 3, onlyPromo, sortBy, sortOrder, couponMin, couponMax, minPrice, maxPrice, categoryId, page, 10)
                }.onSuccess { response ->
                    if (response.code == 0) {
                        val list = response.data.list
                        // Page 1 replaces the list and leaves page at 2, so the next call appends
                        // its items to what goodsLive already holds instead of replacing it.
                        goodsMutable.value = if (page == 1) {
                            list.toList()
                        } else {
                            val goodsList = goodsLive.value!!.toMutableList()
                            goodsList.addAll(list)
                            goodsList
                        }
                        page++
                        hasNext = response.data.hasNext
                        loadingMutable.value = true
                    } else {
                        loadingMutable.value = true
                        ToastUtils2.show(response.msg)
                    }
                }.onFailure { e ->
                    loadingMutable.value = true
                    ToastUtils2.show("请稍后重试")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * hasNext starts false, so this does nothing until a first load() has succeeded and reported
     * more data.
     */
    fun loadMore() {
        if (hasNext) {
            load()
        }
    }
}
