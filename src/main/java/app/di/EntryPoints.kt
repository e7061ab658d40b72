/*
 * Gives static access to Hilt entry points by resolving the Application from any Context first.
 */
package app.di

import android.content.Context
import dagger.hilt.android.internal.Contexts

object EntryPoints {
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        return dagger.hilt.EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
    }
}
