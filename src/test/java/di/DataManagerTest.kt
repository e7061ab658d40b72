package di

import android.content.Context
import app.net.DataManager
import backend.BackendServer
import com.eltavo.discount.data.source.remote.ExceptionHandler
import com.eltavo.discount.data.source.remote.handleHttpResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var dataManager: DataManager

    @Before
    fun startServer() {
        ApiServiceModule.baseUrl = "http://127.0.0.1:${BackendServer.start()}/"
        val preferences = PreferencesModule.providePreferencesHelper(context)
        val api = ApiServiceModule.provideApiService(OkHttpModule.provideOkHttpClient(context, preferences))
        dataManager = RepositoryModule.provideRepository(preferences, api, DispatcherModule.provideCoroutineDispatcher())
    }

    @After
    fun stopServer() = BackendServer.stop()

    @Test
    fun homeRecommendAndFindComePageByPage() = runBlocking {
        val first = dataManager.homeRecommend(1, 15).data
        val last = dataManager.homeRecommend(3, 15).data
        assertTrue(first.hasNext)
        assertEquals((1001..1015).map { "$it" }, first.list.map { it.id })
        assertFalse(last.hasNext)
        assertEquals((1031..1040).map { "$it" }, last.list.map { it.id })
        assertEquals(4, first.todaySecKill.goods.size)

        val find = dataManager.getHomeFind(3, 2, 4).data
        assertEquals(listOf("1027", "1028", "1029", "1030"), find.list.map { it.id })
        assertTrue(find.hasNext)
    }

    @Test
    fun searchReturnsOnlyMatchingGoodsInTheAskedOrder() = runBlocking {
        val byPrice = dataManager.search("茶", 3, false, "price", "asc", null, null, null, null, null, 1, 20).data
        assertEquals(listOf("1012", "1009", "1007"), byPrice.list.map { it.id })

        val withCoupon = dataManager.search("", 3, true, "sales", "desc", 20, 100, 2, null, null, 1, 2).data
        assertEquals(listOf("1016", "1020"), withCoupon.list.map { it.id })
        assertTrue(withCoupon.hasNext)
    }

    @Test
    fun refusedRequestsAndADownServerEndInTheErrorResult() = runBlocking {
        val rank = handleHttpResp { dataManager.getRank("pdd", null, page = 1, limit = 3) }
        assertEquals(listOf("1024", "1016", "1004"), rank.data?.items?.map { it.id })

        assertEquals(404, handleHttpResp { dataManager.getRank("none", null, page = 1, limit = 3) }.code)
        BackendServer.down = true
        assertEquals(ExceptionHandler.NETWORK_ERROR, handleHttpResp { dataManager.getSubsidy(1, 10) }.code)
    }
}
