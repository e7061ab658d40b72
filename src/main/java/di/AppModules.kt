package di

import android.content.Context
import androidx.datastore.core.DataStore
import app.net.AppDataManager
import app.net.CookieInterceptor
import app.net.DataManager
import app.net.GsonConverterFactory
import app.net.PreferencesHelper
import app.net.QuerySignInterceptor
import com.eltavo.discount.data.source.remote.ApiService
import com.eltavo.discount.ui.main.search.LoginInfo
import com.eltavo.discount.ui.main.search.loginInfoStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import preferences.AppPreferencesHelper
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The app-level bindings that AppComponent asks for.
 */
object ApiServiceModule {
    /**
     * The backend's address, the one setting for it: the stand-in server on this machine. Runs
     * and tests set it to the port the server listens on before the first call is built.
     */
    @JvmStatic
    var baseUrl = "http://127.0.0.1:8080/"

    @JvmStatic
    fun provideApiService(okHttpClient: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

object OkHttpModule {
    @JvmStatic
    fun provideOkHttpClient(context: Context, preferencesHelper: PreferencesHelper): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(CookieInterceptor(context))
            .addInterceptor(QuerySignInterceptor())
            .build()
}

object PreferencesModule {
    @JvmStatic
    fun providePreferencesHelper(context: Context): PreferencesHelper = AppPreferencesHelper(context)
}

object DispatcherModule {
    @JvmStatic
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

object RepositoryModule {
    @JvmStatic
    fun provideRepository(
        preferencesHelper: PreferencesHelper,
        apiService: ApiService,
        ioDispatcher: CoroutineDispatcher
    ): DataManager = AppDataManager(preferencesHelper, apiService, ioDispatcher)
}

object LoginInfoModule {
    @JvmStatic
    fun provideLoginInfoDataStore(context: Context): DataStore<LoginInfo> = context.loginInfoStore
}
