package com.tallalix.miratra

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Host-device part, not app code: puts the VIP host app (the stand-ins VipHostService and
 * VipHostProvider) and the HMS core package on the Robolectric device, as a device with them has
 * them, and tells the app the host was installed.
 */
object VipHostDevice {
    const val PACKAGE = "com.tallalix.miratra"
    const val ACTION = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"

    fun install(app: Application): VipHostService {
        val packages = shadowOf(app.packageManager)
        for (name in listOf("com.huawei.hwid", PACKAGE)) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        val component = ComponentName(PACKAGE, VipHostService::class.java.name)
        packages.addOrUpdateService(ServiceInfo().apply {
            packageName = PACKAGE
            name = component.className
            exported = true
            metaData = Bundle().apply { putString("unionvip.support.functions", "5,phoneLogin") }
        })
        packages.addIntentFilterForService(component, IntentFilter(ACTION))
        Robolectric.buildContentProvider(VipHostProvider::class.java).create("$PACKAGE.unionvip")
        val service = Robolectric.buildService(VipHostService::class.java).create().get()
        val intent = Intent(ACTION).setPackage(PACKAGE)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$PACKAGE")))
        return service
    }
}
