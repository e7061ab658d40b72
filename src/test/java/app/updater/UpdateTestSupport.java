package app.updater;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.notification.ApkFileManager;
import app.notification.SelfUpdater;
import com.liulishuo.okdownload.OkDownload;
import com.tallalix.updateself.app.UpdateSelfService;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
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

    /** Starts the stand-in server and points the update check at it. */
    public static void server() {
        di.ApiServiceModule.setBaseUrl("http://127.0.0.1:" + backend.BackendServer.INSTANCE.start(0) + "/");
    }

    /** Creates the manifest's providers of the updater and androidx.startup's, as a device does at start. */
    @SuppressWarnings("unchecked")
    public static void installProviders(Context context) throws Exception {
        for (String authority : new String[]{"com.ixvirex.discount.update", "com.ixvirex.discount.com.liulishuo.okdownload",
                "com.ixvirex.discount.androidx-startup"}) {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Waits for the app to start an activity that the filter accepts, and returns its intent. */
    public static Intent awaitStarted(Context context, java.util.function.Predicate<Intent> filter) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf((android.app.Application) context).getNextStartedActivity()) != null; ) {
                if (filter.test(next)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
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
