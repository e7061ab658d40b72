/*
 * Combines a PreferencesHelper and an ApiService behind the DataManager interface through Kotlin
 * delegation, so every call of either interface goes to the injected instance.
 */
package app.net

import app.util.Logger
import com.eltavo.discount.data.source.remote.ApiService
import kotlinx.coroutines.CoroutineDispatcher

class AppDataManager(
    private val preferencesHelper: PreferencesHelper,
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher
) : DataManager, ApiService by apiService, PreferencesHelper by preferencesHelper {

    init
    {
        Logger.d("Discount", "AppDataManager 创建 ")
    }
}
