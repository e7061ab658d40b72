/*
 * Requests login status and hands the service to checkLoginStatusCallback, which logs it and
 * releases it.
 */
package com.ixvirex.unionvipfusionclientlib

internal fun requestLoginStatusCheck() {
    CommunicationManager.requestLoginStatus(onGetService = ::checkLoginStatusCallback)
}
