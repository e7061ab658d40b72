package com.eltavo.discount.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [OnceValue]s, simplifying the pattern of checking if the [OnceValue]'s content
 * has already been handled.
 *
 * [onEventUnhandledContent] is invoked only if the content of the [OnceValue] is available
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OnceValue<out T>?> {

    override fun onChanged(newValue: OnceValue<out T>?) {
        with(newValue?.take()) {
            if (this != null) {
                onEventUnhandledContent(this)
            }
        }
    }

}
