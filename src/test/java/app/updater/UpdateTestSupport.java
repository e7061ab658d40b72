package app.updater;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.notification.ApkFileManager;
import app.notification.SelfUpdater;
import com.liulishuo.okdownload.OkDownload;
import com.tallalix.updateself.app.UpdateSelfService;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The updater keeps singletons and caches in statics, which outlive each test's application. */
public final class UpdateTestSupport {

    public static void reset() throws Exception {
        UpdateMonitor.instance = null;
        UpdateSelfService.instance = null;
        SelfUpdater.updateSelfPrefs = null;
        SelfUpdater.newInfoPrefs = null;
        SelfUpdater.launcherPolicyCache = -1;
        ApkFileManager.lastConfigTime = -1;
        java.lang.reflect.Field okDownload = OkDownload.class.getDeclaredField("singleton");
        okDownload.setAccessible(true);
        okDownload.set(null, null);
    }

    /** type: ConnectivityManager.TYPE_WIFI or TYPE_MOBILE, or -1 for no network */
    public static void network(Context context, int type) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until the condition holds; the updater's work runs on its own threads too. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
