/*
 * Receiver open for subclassing whose onReceive ignores every broadcast unless a subclass
 * overrides it.
 */
package com.ixvirex.unionvipfusionclientlib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ServiceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
    }
}
