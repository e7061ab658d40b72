/*
 * Fetches one page of the hot rank for a platform type through DataManager.getRank. handleHttpResp
 * wraps the call into a BaseResult, which a liveData builder emits once.
 */
package com.eltavo.discount.ui.main.hotrank

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.net.DataManager
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.handleHttpResp
import model.HotRankData
import response.BaseResult

class HotRankViewModel(private val manager: DataManager, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel(manager) {
    /**
     * 获取爆款榜
     * @param type String
     * @param page Int
     * @param limit Int
     * @return LiveData<BaseResult<HotRankData>>
     */
    fun getHotRankLive(
        type: String,
        page: Int,
        limit: Int = 10
    ): LiveData<BaseResult<HotRankData>> = liveData {
        // The request runs once the LiveData first has an active observer; for example, page 2 and
        // limit 10 go straight to getRank.
        val data = handleHttpResp {
            manager.getRank(
                type,
                null,
                page = page,
                limit = limit
            )
        }
        emit(data)
    }
}
