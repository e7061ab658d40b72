/*
 * Saves the dialog check time through ProviderUtil, using the shared CommunicationManager context.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil

internal suspend fun saveDialogCheckTime(now: Long) {
    ProviderUtil.saveCheckTime(
        CommunicationManager.mContext,
        now
    )
}
