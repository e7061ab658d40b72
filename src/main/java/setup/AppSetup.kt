package setup

import android.app.Application
import ads.AdManager
import app.analytics.AnalyticsManager
import app.analytics.StatsTracker

/** Starts the SDKs that may run only once the user has agreed to the privacy terms. */
object AppSetup {
    fun setup(application: Application) {
        AnalyticsManager.application = application
        StatsTracker.initialize(application)
        AdManager.initSdk(application)
    }
}
