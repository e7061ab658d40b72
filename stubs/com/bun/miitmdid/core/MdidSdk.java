// Stand-in for the MSA OAID SDK (device id service, not rebuilt): this device gives no OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdk {
    public interface Listener {
        void onIds(IdSupplier supplier);
    }

    public static void requestIds(Context context, boolean getOaid, Listener listener) {
        listener.onIds(() -> "");
    }
}
