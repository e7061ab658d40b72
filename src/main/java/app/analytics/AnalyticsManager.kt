package app.analytics

import android.app.Application
import com.umeng.analytics.MobclickAgent

object AnalyticsManager {
    /** Set by AppSetup.setup; every event goes out through it. */
    lateinit var application: Application

    val instance get() = this

    fun onEvent(eventId: String) {
        MobclickAgent.onEvent(application, eventId)
    }

    fun onEventWithValue(eventId: String, value: String) {
        MobclickAgent.onEvent(application, eventId, value)
    }
}
