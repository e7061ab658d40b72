package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.update.AppUpdateInfo;
import app.update.UpdateManager;
import app.updater.UpdateMonitor;
import app.updater.UpdateTestSupport;
import com.ixvirex.discount.R;
import com.tallalix.updateself.activity.UpdateDialogActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        UpdateTestSupport.reset();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private File apk(String name, String content) throws Exception {
        File file = SelfUpdater.getDownloadFile2(app, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    @Test
    public void installsOfOneFileStopAfterFourADay() throws Exception {
        File first = apk("a.apk", "first"), second = apk("b.apk", "second");
        for (int i = 0; i < 4; i++) {
            assertTrue(ApkFileManager.checkInstallCount(app, first));
        }
        assertFalse(ApkFileManager.checkInstallCount(app, first));
        assertTrue(ApkFileManager.checkInstallCount(app, second));
    }

    @Test
    public void downloadedFileGoesToTheInstallerOnlyWithTheAnnouncedMd5() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        String wrong = "0123456789abcdef0123456789abcdef";
        File file = apk("Update_" + wrong + "_2.apk", "new version");
        SelfUpdater.saveDownInfo(app, new AppUpdateInfo("4," + wrong + ",http://localhost/a.apk,1,2," + file.length()));
        ApkFileManager.doInstallApk(app);
        assertTrue(installer.getAllSessions().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        String md5 = SelfUpdater.computeMd5(file.getPath());
        apk("Update_" + md5 + "_2.apk", "new version");
        SelfUpdater.saveDownInfo(app, new AppUpdateInfo("4," + md5 + ",http://localhost/a.apk,1,2," + file.length()));
        ApkFileManager.doInstallApk(app);
        assertEquals(1, installer.getAllSessions().size());
    }

    @Test
    public void downloadWaitsForWifiAndNeedsANetwork() throws Exception {
        UpdateManager.UpdateInfo update = new UpdateManager.UpdateInfo();
        update.version = 2;
        update.policy = 1;
        update.fileUrl = "http://localhost/a.apk";
        update.md5 = "0123456789abcdef0123456789abcdef";
        SelfUpdater.saveNewInfo(app, update);
        SelfUpdater.saveDownInfo(app, new AppUpdateInfo(update.md5, update.fileUrl, 1, 2, 0));

        UpdateTestSupport.network(app, -1);
        UpdateMonitor.startDownloadNow(app, false);
        assertEquals(app.getString(R.string.updateself_network_error), ShadowToast.getTextOfLatestToast());

        UpdateTestSupport.network(app, ConnectivityManager.TYPE_MOBILE);
        SelfUpdater.getUpdateSelfPrefs(app).edit().putLong("key_query_last_time", System.currentTimeMillis() - 25 * 3600_000L).apply();
        UpdateMonitor.dealQueryAndAutoDownload(app, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        UpdateMonitor.startDownloadNow(app, false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(2, prompt.getIntExtra("mode", 0));
        assertEquals(1, SelfUpdater.loadDownInfo(app).status);
    }

    @Test
    public void queriesWaitForTheirIntervalAndInstallsForTheNight() throws Exception {
        long hour = 3600_000L;
        SelfUpdater.getUpdateSelfPrefs(app).edit().putLong("key_query_last_time", System.currentTimeMillis() - hour).apply();
        assertFalse(UpdateMonitor.shouldQuery(app));
        SelfUpdater.getUpdateSelfPrefs(app).edit().putLong("key_query_last_time", System.currentTimeMillis() - 25 * hour).apply();
        assertTrue(UpdateMonitor.shouldQuery(app));

        assertTrue(inZoneAt(3) && SelfUpdater.isInUpdateWindow());
        assertTrue(inZoneAt(12) && !SelfUpdater.isInUpdateWindow());
    }

    /** Makes the default time zone one where it is now the given hour. */
    private static boolean inZoneAt(int hour) {
        for (String id : TimeZone.getAvailableIDs()) {
            if (Calendar.getInstance(TimeZone.getTimeZone(id)).get(Calendar.HOUR_OF_DAY) == hour) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                return true;
            }
        }
        return false;
    }
}
