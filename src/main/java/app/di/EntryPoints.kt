package app.di

import android.content.Context
import application.ApplicationLookup
import component.ComponentEntryPoints

object EntryPoints {
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Resolves via the application context, so an Activity or Service context can be passed
        // safely here.
        return ComponentEntryPoints.get(ApplicationLookup.fromContext(context.applicationContext), entryPoint)
    }
}
