package app.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.SelfUpdater;
import backend.BackendServer;
import backend.UpdateRoutes;
import com.eltavo.discount.SplashAc;
import com.eltavo.discount.ui.main.mine.settings.AboutActivity;
import com.ixvirex.discount.R;
import com.tallalix.updateself.activity.UpdateDialogActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** About's "version update" against the stand-in update server, after consent started the updater. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] apk = new byte[200_000];

    @Before
    public void setUp() throws Exception {
        UpdateTestSupport.reset();
        UpdateTestSupport.server();
        AppHost.INSTANCE.device();
        UpdateTestSupport.network(app, ConnectivityManager.TYPE_WIFI);
        new Random(7).nextBytes(apk);
        // consent on the first launch starts the updater (AppSetup)
        SplashAc splash = AppHost.INSTANCE.launch();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        AppHost.INSTANCE.click(privacy.getDialog().getWindow().getDecorView(), R.id.tv_agree);
        shadowOf(app).getNextStartedActivity(); // MainActivity, not needed here
    }

    @After
    public void tearDown() {
        UpdateRoutes.setRelease(null);
        BackendServer.INSTANCE.stop();
    }

    @Test
    public void aboutsVersionUpdateDownloadsTheNewerVersionChecksItAndHandsItToTheInstaller() throws Exception {
        UpdateRoutes.setRelease(new UpdateRoutes.Release(2, apk, 1, "v2", "faster"));
        AboutActivity about = AppHost.INSTANCE.start(AboutActivity.class, new Intent(app, AboutActivity.class));
        RecyclerView rows = about.findViewById(R.id.recycle1);
        assertEquals("版本更新", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent prompt = UpdateTestSupport.awaitStarted(app, i -> i.getIntExtra("mode", 0) == 5);
        AppHost.INSTANCE.start(UpdateDialogActivity.class, prompt);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent install = UpdateTestSupport.awaitStarted(app, i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = SelfUpdater.loadDownInfo(app).getApkFile(app);
        assertEquals("content://com.ixvirex.discount.update/update/" + file.getName(), install.getData().toString());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void sameVersionOffersNoUpdate() throws Exception {
        UpdateRoutes.setRelease(new UpdateRoutes.Release(0, apk, 1, "v0", ""));
        UpdateMonitor.scheduleUpdate(app);
        UpdateTestSupport.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(app.getString(R.string.updateself_no_new), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
