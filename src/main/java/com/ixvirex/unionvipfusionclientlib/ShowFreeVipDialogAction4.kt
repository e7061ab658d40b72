/*
 * Singleton function object; calling it has no effect at all.
 */
package com.ixvirex.unionvipfusionclientlib

internal object ShowFreeVipDialogAction4 : () -> Unit {
    override fun invoke() {

    }
}
