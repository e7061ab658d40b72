package com.ixvirex.unionvipfusionclientlib

 fun CommunicationManager.logoutNotCheckSign(data: String) {
    launchOnScopeNoCheck{ vipListener, _, _ ->
            vipListener?.notifyLogout(data)
    }
}
