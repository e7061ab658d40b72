/*
 * Loads goods cards 20 per page, starting at page 1 and moving forward only. Within each fetched
 * page, the card whose id equals highlightId is moved to index 0. highlightId must be set before
 * the first load for the first page to be reordered.
 */
package com.eltavo.discount.ui.main.seckill

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.response.seckill.buy.GoodsCardInfo

class TodayBuyViewModel(
    val apiService: ApiService
): ViewModel() {
    /**
     * It stays empty until the fragment sets it, and it is matched by equality against each card
     * id.
     */
    var highlightId = ""

    val pager = Pager(
        PagingConfig(pageSize = 20),
        initialKey = 1,
        pagingSourceFactory = {
            object : PagingSource<Int, GoodsCardInfo>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsCardInfo> {
                    val currentPage = params.key
                        ?: return LoadResult.Error(Exception("Key error"))
                    return try {
                        // Page size 20 here matches the PagingConfig.
                        val data = apiService.getSeckillBuy(currentPage, 20).data
                        val list = data.list
                        // Move the highlighted goods to the front of the page
                        list.find { it.id == highlightId }?.let {
                            list.remove(it)
                            list.add(0, it)
                        }
                        LoadResult.Page(
                            data = list,
                            prevKey = null,
                            nextKey = if (data.hasNext) currentPage + 1 else null
                        )
                    } catch (e: Throwable) {
                        // Any thrown error, including a network failure, becomes an Error result
                        // for the paging library to report instead of crashing.
                        LoadResult.Error(e)
                    }
                }

                override fun getRefreshKey(state: PagingState<Int, GoodsCardInfo>): Int? {
                    // Every refresh restarts at page 1, whatever the scroll position.
                    return 1
                }
            }
        }
    )
}
