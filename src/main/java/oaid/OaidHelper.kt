package oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdk
import com.bun.miitmdid.interfaces.IdSupplier

object OaidHelper {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Asks the OAID SDK for the device's ids; the supplier's OAID is "" when the device gives none. */
    fun getOaid(isGetOaid: Boolean, callback: (IdSupplier) -> Unit) {
        MdidSdk.requestIds(appContext, isGetOaid) { callback(it) }
    }
}
