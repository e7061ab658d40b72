/*
 * Drives paged goods search from a map of filter values. Any change to filters is copied into args
 * with page reset to 1. Each paging source snapshots args, encodes the keyword and requests pages
 * through ApiService until a response reports no next page.
 */
package com.eltavo.discount.ui.main.search

import android.net.Uri
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.response.search.GoodsCardInfo
import kotlinx.coroutines.flow.Flow

class SearchResultViewModel(private val apiService: ApiService) : ViewModel() {
    private val mapChangedCallback =
        object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Any>, String, Any>() {
            // Copies the whole current filter map, not just the changed key, so args always holds
            // every filter; e.g. changing sort to desc yields args with sort=desc and page=1.
            override fun onMapChanged(sender: ObservableArrayMap<String, Any>, key: String) {
                // 处理数据变更，构建自定义的 args，筛选条件变化后从第一页开始
                args.value = mutableMapOf<String, Any>().apply {
                    for ((k, v) in sender) {
                        put(k, v)
                    }
                }.also { it["page"] = 1 }
            }
        }

    val args = MutableLiveData<Map<String, Any>>()

    /**
     * The callback is registered after the default puts, so these defaults do not fill args; args
     * stays null until the first filter change.
     */
    val filters =
        ObservableArrayMap<String, Any>().apply {
            // 提前 put 期望的 key
            put("page", 1)
            put("pageSize", 20)
            put("chanType", chanTypes[0])
            put("hasCoupon", false)
            put("sortName", sortNames[0])
            put("sort", sortOrders[0])

            // 设置数据变化回调
            addOnMapChangedCallback(mapChangedCallback)
        }

    fun search(): Flow<PagingData<GoodsCardInfo>> {
        val model = this
        return Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = 1,
            pagingSourceFactory = {
                val map = args.value!!.toMutableMap().apply {
                    this["keyword"] = Uri.encode((this["keyword"] ?: "") as String?)
                }
                object : PagingSource<Int, GoodsCardInfo>() {
                    override fun getRefreshKey(state: PagingState<Int, GoodsCardInfo>): Int? {
                        // Refreshes always restart from page 1 rather than near the current scroll
                        // position.
                        return 1
                    }

                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsCardInfo> {
                        val page = params.key ?: -1

                        if (params.key == null) {
                            return LoadResult.Error(Exception("Key error"))
                        }

                        return try {
                            // The map is shared by every load of this source, so page is
                            // overwritten per request; a response for page 3 with hasNext gives
                            // nextKey 4, otherwise paging stops.
                            map["page"] = page
                            val response = model.apiService.searchWithMap(map)
                            val result = response.data
                            LoadResult.Page(
                                data = result.list ?: listOf(),
                                prevKey = null,
                                nextKey = if (result.hasNext) page + 1 else null
                            )
                        } catch (e: Throwable) {
                            LoadResult.Error(e)
                        }
                    }
                }
            }
        ).flow
    }

    companion object {
        val chanTypes = arrayOf(3, 4)
        val sortNames = arrayOf("complex", "sales", "price")
        val sortOrders = arrayOf("asc", "desc")
        val filterKeys = setOf("fromPrice", "toPrice")
    }
}
