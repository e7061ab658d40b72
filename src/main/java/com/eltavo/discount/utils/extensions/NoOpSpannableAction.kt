/*
 * A shared action that does nothing when invoked.
 */
package com.eltavo.discount.utils.extensions

object NoOpSpannableAction : () -> Unit {

    override fun invoke() {

    }
}
