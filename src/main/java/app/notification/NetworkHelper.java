package app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tools for network connect info.
 *
 */
public final class NetworkHelper {

    public Context context;

    public ConnectivityManager connectivityManager;

    public NetworkHelper(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }

    public boolean isMobileNetwork() {
        return getNetworkType() == 2;
    }

    public boolean isWifiNetwork() {
        return getNetworkType() == 1;
    }

    public boolean isNetworkConnected() {
        return getNetworkType() != 0;
    }

    /**
     * @return 0: none, 1: wifi, 2: mobile, 3: 3gwap/uniwap, 4: wimax, 5: others
     */
    public int getNetworkType() {
        int type = 0;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                    case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    case ConnectivityManager.TYPE_MOBILE_MMS:
                    case ConnectivityManager.TYPE_MOBILE_SUPL:
                        String apnType = networkInfo.getExtraInfo();
                        if (!"3gwap".equals(apnType) && !"uniwap".equals(apnType)) {
                            type = 2;
                        } else {
                            type = 3;
                        }
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        type = 1;
                        break;
                    case ConnectivityManager.TYPE_WIMAX:
                        type = 4;
                        break;
                    default:
                        type = 5;
                }
            }
        } catch (Exception exception) {
            // ignore
        }
        return type;
    }

    public static int getActiveNetworkType (Context context,Intent intent){
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            boolean isConnect = networkInfo.getState() == NetworkInfo.State.CONNECTED;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            boolean isAvaile = activeNetworkInfo!=null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
            boolean isValid = isConnect && isAvaile && networkInfo.getType() == activeNetworkInfo.getType();
            if (isValid) {
                return activeNetworkInfo.getType();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return  -1;
    }


}
