package com.eltavo.discount.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NetworkListener(context: Context, actionAvailable: () -> Any) {

    private class AvailableCallback(private val actionAvailable: () -> Any) :
        ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            actionAvailable.invoke()
        }
    }

    private val connectivityManagerLazy = lazy { context.getSystemService(ConnectivityManager::class.java) }

    private val connectivityManager: ConnectivityManager get() = connectivityManagerLazy.value

    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    private val callback = AvailableCallback(actionAvailable)

    fun register(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State = Lifecycle.State.STARTED
    ) {
        lifecycleOwner.lifecycleScope.launch {
            coroutineScope {
                withContext(Dispatchers.Main.immediate) {
                    val lifecycle = lifecycleOwner.lifecycle

                    // Check the current state of the lifecycle first
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // Fast path! The lifecycle is currently destroyed.
                        return@withContext
                    }

                    // Observer added while the coroutine is suspended
                    var observer: LifecycleEventObserver? = null

                    try {
                        // Suspend the coroutine until the lifecycleOwner is DESTROYED
                        suspendCancellableCoroutine<Unit> { cont ->
                            val upEvent = Lifecycle.Event.upTo(state)
                            val downEvent = Lifecycle.Event.downFrom(state)
                            val registered = AtomicBoolean(false)

                            // Registers the network callback when the lifecycle reaches the state
                            // and unregisters it when the lifecycle drops below it
                            observer = LifecycleEventObserver { _, event ->
                                if (event == upEvent) {
                                    if (registered.compareAndSet(false, true)) {
                                        connectivityManager.registerNetworkCallback(networkRequest, callback)
                                    }
                                    return@LifecycleEventObserver
                                }
                                if (event == downEvent && registered.compareAndSet(true, false)) {
                                    connectivityManager.unregisterNetworkCallback(callback)
                                }
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    // Capture the lifecycle becoming DESTROYED and resume the
                                    // coroutine so that the caller doesn't have to cancel
                                    // their own Job in their LifecycleObserver
                                    cont.resume(Unit)
                                }
                            }.also { lifecycle.addObserver(it) }
                        }
                    } finally {
                        // Always remove the observer
                        observer?.let { lifecycle.removeObserver(it) }
                    }
                }
            }
        }
    }

}
