package setup

import android.app.Application
import ads.AdManager
import app.analytics.AnalyticsManager
import app.analytics.StatsTracker
import app.updater.UpdateMonitor
import com.ixvirex.unionvipfusionclientlib.CommunicationManager

/** Starts the SDKs and services that may run only once the user has agreed to the privacy terms. */
object AppSetup {
    fun setup(application: Application) {
        AnalyticsManager.application = application
        StatsTracker.initialize(application)
        CommunicationManager.instance.init(application, true)
        CommunicationManager.instance.initVip(application.packageName)
        CommunicationManager.instance.initVipDataAndRequest(application.packageName)
        AdManager.initSdk(application)
        UpdateMonitor.update(application)
    }
}
