/*
 * Stand-in for the VIP host app's account service (package com.tallalix.miratra, action
 * com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW). The host app is not rebuilt: this answers as it
 * would for a device where nobody is signed in and no membership exists. Sign-in and sign-out
 * requests are taken and change nothing.
 */
package com.tallalix.miratra;

import aidl.IVipCallback;
import aidl.IVipService;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class VipHostService extends Service {
    private final Map<String, IVipCallback> clients = new ConcurrentHashMap<>();
    /** The last sign-in request a client sent, null before any. */
    public volatile String lastLoginRequest;

    private final IVipService.Stub binder = new IVipService.Stub() {
        @Override
        public void registerClient(String vipPkg, int clientVersion, IVipCallback callback) {
            clients.put(vipPkg, callback);
        }

        @Override
        public boolean isSupported(int function) {
            return true;
        }

        @Override
        public void requestMealExpire(String vipPkg) throws RemoteException {
            IVipCallback callback = clients.get(vipPkg);
            if (callback != null) {
                callback.onMealExpire(noMembership());
            }
        }

        @Override
        public void requestLoginInfo(String vipPkg) throws RemoteException {
            IVipCallback callback = clients.get(vipPkg);
            if (callback != null) {
                callback.onLoginInfo("{\"openID\":\"\"}");
            }
        }

        @Override
        public void requestLocalHuaweiOpenId(String vipPkg) throws RemoteException {
            IVipCallback callback = clients.get(vipPkg);
            if (callback != null) {
                callback.onLocalHuaweiOpenId("");
            }
        }

        @Override
        public void requestIsReceiveVip(String vipPkg) throws RemoteException {
            IVipCallback callback = clients.get(vipPkg);
            if (callback != null) {
                callback.onReceiveVip(0);
            }
        }

        @Override
        public void notifyLogin(String data) {
            lastLoginRequest = data;
        }

        @Override
        public void notifyLogout(String data) {
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public String getServerUrl() {
            return "";
        }
    };

    private static String noMembership() {
        try {
            return new JSONObject().put("openId", "").put("vipType", 0).put("vipExpireTime", 0)
                    .put("serverNowTime", System.currentTimeMillis() / 1000).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
