/*
 * Loads today's flash-sale data from ApiService into two LiveData lists and moves the goods
 * matching currentGoodId to the front of its session. After each successful load, it fetches the
 * server time with a separate OkHttp request, waits until the nearest future session start, and
 * then loads again. Loading and waiting therefore chain into a repeating cycle that begins at
 * construction.
 */
package com.eltavo.discount.ui.main.seckill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.response.seckill.today.Plan
import com.eltavo.discount.data.source.remote.response.seckill.today.TodayBuy
import com.eltavo.discount.ui.main.search.TimeInfo
import di.ApiServiceModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class SeckillViewModel(val apiService: ApiService) : ViewModel() {
    val todayBuyList = MutableLiveData<List<TodayBuy>>()
    val planList = MutableLiveData<List<Plan>>()
    /**
     * Read only inside loadSeckillToday, so it must be set before that call for its goods to be
     * moved.
     */
    var currentGoodId: String = ""

    init {
        loadSeckillToday()
    }

    /**
     * 判断是否处于可抢购时间段
     * @param startTime 开始时间的时间戳(毫秒)
     * @param currentTime 当前时间
     */
    fun isWithinSeckillWindow(startTime: Long, currentTime: Long = System.currentTimeMillis()): Boolean {
        // 2小时后的时间戳
        val twoHoursLater = startTime + 2 * 60 * 60 * 1000
        // 判断当前时间是否在开始时间和两小时后之间
        return currentTime in startTime..twoHoursLater
    }

    fun loadSeckillToday() {
        viewModelScope.launch {
            try {
                val service = apiService.getSeckillToday()
                val result = service.data
                todayBuyList.value = result.todayBuy
                // 将当前商品移到所在场次的首位
                result.planList.forEach { plan ->
                    for (goods in plan.goods) {
                        if (goods.id == currentGoodId) {
                            // Moves the match to index 0; the break right after stops the loop
                            // before it steps through the changed list.
                            plan.goods.remove(goods)
                            plan.goods.add(0, goods)
                            break
                        }
                    }
                }
                planList.value = result.planList
                // Runs only after planList is set, because updateDataDelay reads the start times
                // from it.
                updateDataDelay()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // 等到下一场秒杀开始时重新加载数据
    private fun updateDataDelay() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val client = OkHttpClient.Builder().build()
                    val request1 =
                        Request.Builder().url(ApiServiceModule.baseUrl + "rest/api3.do?api=mtop.common.getTimestamp")
                            .build()
                    val call1 = client.newCall(request1)
                    val response1 = call1.execute()
                    val timeInfo: Map<String, String>? =
                        Gson().fromJson(response1.body!!.string(), TimeInfo::class.java).data
                    // This server time is compared with plan start times, and the gap is passed to
                    // delay, which counts milliseconds.
                    val currentTime = timeInfo?.get("t")!!.toLong()
                    var minTime = Long.MAX_VALUE
                    planList.value?.map {
                        it.startTime
                    }?.filter { it > currentTime }?.forEach {
                        // With current time 3000 and start times 1000 and 5000, only 5000 passes
                        // the filter, so minTime becomes 2000.
                        minTime = (it - currentTime).coerceAtMost(minTime)
                    }
                    // With no future session, minTime stays at Long.MAX_VALUE and no reload is
                    // scheduled.
                    if (minTime != Long.MAX_VALUE) {
                        delay(minTime)
                        loadSeckillToday()
                    }
                }
            } catch (e: Throwable) {
                // A failed time request or parse ends the reload chain until loadSeckillToday is
                // called again.
                e.printStackTrace()
            }
        }
    }

}
