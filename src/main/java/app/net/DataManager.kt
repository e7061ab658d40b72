package app.net

import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.data.source.remote.response.home.recommend.HomeRecommendResponse
import model.HotRankData
import response.BaseResult

/**
 * The app's single source of data: the backend API and the stored preferences.
 */
interface DataManager : ApiService, PreferencesHelper {

    override suspend fun getRank(type: String, categoryId: Int?, page: Int, limit: Int): BaseResult<HotRankData>

    suspend fun homeRecommend(page: Int = 1, pageSize: Int = 20): HomeRecommendResponse =
        getHomeRecommend(page, pageSize)
}
