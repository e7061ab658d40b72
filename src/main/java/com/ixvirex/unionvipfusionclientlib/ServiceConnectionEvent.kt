package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService
import android.content.ServiceConnection

data class ServiceConnectionEvent(val connection: ServiceConnection, val service: IVipService)
