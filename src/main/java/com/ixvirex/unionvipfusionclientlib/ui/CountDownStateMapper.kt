package com.ixvirex.unionvipfusionclientlib.ui

/**
 * A sent code starts the resend countdown; a failed send cancels it.
 */
class CountDownStateMapper : (Boolean) -> CountDownTimerState {
    override fun invoke(codeSent: Boolean) = if (codeSent) CountDownTimerState.START else CountDownTimerState.CANCEL
}
