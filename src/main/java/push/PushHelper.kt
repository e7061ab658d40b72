package push

import android.content.Context
import xgpush.XGPush

object PushHelper {
    fun initXGPUSH(context: Context) {
        XGPush.register(context.applicationContext)
    }
}
