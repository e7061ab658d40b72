/*
 * Coordinates the app's self-update from its main process. A lazily created singleton registers a
 * broadcast receiver and a network callback, and schedules a repeating alarm timed from the hours
 * since the last query; getInstance always checks for the main process before creating it. Entry
 * points such as Builder.build, doFirstCheck and dealQueryAndAutoDownload check connectivity,
 * hours since the last query, time since boot, Wi-Fi, battery and whether a download is marked
 * running (status 2), then hand work to UpdateDispatcher. Persistent state such as download info,
 * saved version, process id and last query time is read and written through SelfUpdater, while the
 * static instance, checking flag and single-thread executor are shared by the whole process.
 */
package app.updater;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.tallalix.updateself.app.UpdateSelfReceiver;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppDirs;
import app.notification.BatteryHelper;
import app.notification.NetworkHelper;
import app.notification.NotifyHelper;
import app.notification.SelfUpdater;
import app.notification.UpdateLog;
import res.StringRes;
import app.update.AppUpdateInfo;
import app.update.UpdateManager;
import util.NotificationHelper;
import util.ProcessUtil;

public class UpdateMonitor {
    /**
     * Appending the class name makes the timer action specific to this class, and
     * createTimerIntent puts it on the alarm intent.
     */
    public static final String timerAction = "droi.updateself.timer" + UpdateMonitor.class.getName();
    /**
     * One worker thread for the whole process, so submitted tasks run one at a time in submission
     * order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static UpdateMonitor instance;
    /**
     * Process-wide flag that Builder.build sets to true and isChecking reads.
     */
    public static boolean checking;
    public NetworkHelper networkHelper;
    public NotifyHelper installer;
    public UpdateDispatcher dispatcher;
    public AlarmManager alarmManager;
    public Context context;
    public UpdateSelfReceiver selfReceiver;
    /**
     * Held only through setInterval and getInterval; the constructor starts it at 0, and the alarm
     * timing in setTimerInterval does not read it.
     */
    public int interval;

    /**
     * Runs once per singleton, so the receiver and the network callback are each registered once
     * for the life of the instance.
     */
    public UpdateMonitor(Context context) {
        selfReceiver = new UpdateSelfReceiver();
        interval = 0;
        // Keeps the application context, so the long-lived singleton does not hold an activity.
        this.context = context.getApplicationContext();
        alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        UpdateLog.logVerbose("UpdateMonitor", "UpdataSelf version is 30.9.26");
        registerSelfReceiver();
        UpdateLog.logVerbose("UpdateMonitor", "Use ConnectivityManager registerNetworkCallback start.");
        registerConnectivityCallback();
    }

    /**
     * Compares whole hours since the last query with the stored query interval; for example, an
     * interval of 24 with a gap of 23 gives false, and an interval of 0 always gives true because
     * the gap is never negative.
     */
    public static boolean shouldQuery(Context context) {
        UpdateManager.UpdateInfo info = SelfUpdater.loadNewInfo(context);
        long timeGap = getHoursSinceLastQuery(context);
        UpdateLog.logError("UpdateMonitor", "should do Query ? timeGap = " + timeGap + ", updateFrequency = " + info.timeInterval);
        return timeGap >= info.timeInterval;

    }

    /**
     * A user-triggered download: with no connection it shows the network error message and stops,
     * and it also stops if a download is already marked running.
     */
    public static void startDownloadNow(Context context, boolean ignoreMobile) {
        if (!UpdateMonitor.getInstance(context).getNetworkHelper().isNetworkConnected()) {
            UpdateLog.logVerbose("UpdateMonitor", "network error, Audo download disabled.");
            NotificationHelper.show(context, StringRes.networkErrorMessage);
            return;
        }
        AppUpdateInfo downloadInfo = SelfUpdater.loadDownInfo(context);
        if (!isDownloadAllowed(downloadInfo)) {
            UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by downloading.....");
            return;
        }
        // Restricting the broadcast to this package means only this app's receivers get the
        // request to close the update dialog.
        Intent intent = new Intent("com.tallalix.updateself.action.CANCEL_DIALOG");
        intent.setPackage(context.getPackageName());
        context.getApplicationContext().sendBroadcast(intent);
        UpdateLog.logVerbose("UpdateMonitor", "startDownloadRightnow is ignore mobile" + ignoreMobile);
        // ignoreMobile picks the dispatcher entry that downloads on a mobile network as well;
        // otherwise the normal download path is used.
        if (ignoreMobile) {
            UpdateDispatcher.downloadIgnoringMobile(context);
        } else {
            UpdateDispatcher.startDownload(context);
        }

    }

    /**
     * The main process is the one whose name equals the package name; any other process gets an
     * IllegalStateException that names the current process.
     */
    public static void checkMainProcess(Context context) {
        if (!isMainProcess(context)) {
            String currentProcessName = ProcessUtil.getCurrentProcessName(context.getApplicationContext());
            throw new IllegalStateException("禁止子进程中操作，请务必使用主进程！！当前进程 currentProcessName：" + currentProcessName);
        }
    }

    /**
     * A null download info allows the download; only status 2 blocks it.
     */
    public static boolean isDownloadAllowed(AppUpdateInfo downloadInfo) {
        if (downloadInfo == null) {
            UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by download info is null.....");
            return true;
        }
        // status 2 means a download is in progress
        return downloadInfo.status != 2;

    }

    /**
     * Treats the update as installed when a saved version exists (not -1), download info is
     * present and the installed versionCode is higher; for example, saved 10 and installed 11
     * takes this path, while saved 11 and installed 11 goes to checkPendingUpdate.
     */
    public static void checkUpdateSuccess(Context context) {
        PackageInfo packageinfo = SelfUpdater.getPackageInfoOf(context, context.getPackageName());
        int oldVersion = SelfUpdater.getSaveVersion(context);
        AppUpdateInfo downloadInfo = SelfUpdater.loadDownInfo(context);
        UpdateLog.logDebug("UpdateMonitor", "current version code " + packageinfo.versionCode + " old version :" + oldVersion + ",downloadInfo:" + downloadInfo);
        if (oldVersion != -1 && downloadInfo != null && packageinfo.versionCode > oldVersion) {
            AppUpdateInfo preDownInfo = SelfUpdater.loadDownInfo(context);
            if (preDownInfo == null)
                return;
            UpdateLog.logDebug("UpdateMonitor", "checkUpdateSuccessed need notify install success preDownInfo.type:" + preDownInfo.updateType);
            // After a confirmed install the downloaded APK is deleted and the download state is
            // cleared, so the same result is not reported again on the next check.
            UpdateMonitor.getInstance(context).getInstallHelper().showInstallOkNotification();
            File apkFile = preDownInfo.getApkFile(context);
            if (apkFile.exists()) {
                apkFile.delete();
            }
            SelfUpdater.clearDownloadState(context);
        } else {
            UpdateDispatcher.checkPendingUpdate(context);
        }
    }

    /**
     * The query branch returns as soon as it starts a query, so the download branch runs only when
     * query is false or a query check fails.
     */
    public static void dealQueryAndAutoDownload(Context context, boolean query, boolean download) {
        if (!UpdateMonitor.getInstance(context).getNetworkHelper().isNetworkConnected()) {
            UpdateLog.logVerbose("UpdateMonitor", "network error, Audo download disabled.");
            return;
        }
        UpdateLog.logVerbose("UpdateMonitor", "dealQueryAndAutoDownload allowedQuery : " + query);
        if (query) {
            // Query checks run in this order: query interval, at least five minutes since boot,
            // and no download marked running.
            if (!shouldQuery(context)) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Query), Not allowed by time plan.");
            } else if (!isBootTimeEnough()) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Query), Not allowed by Boot time.");
            } else {
                AppUpdateInfo downloadInfo = SelfUpdater.loadDownInfo(context);
                if (isDownloadAllowed(downloadInfo)) {
                    UpdateLog.logDebug("UpdateMonitor", "Auto(Query), Start Querying !!! Do querying...");
                    UpdateDispatcher.startQuery(context);
                    return;
                }
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Query), Not allowed by downloading.....");
            }
        }
        // Automatic download also needs the query interval to have passed, a Wi-Fi network,
        // battery above the 0.2F threshold passed to BatteryHelper, and no download already marked
        // running.
        if (download) {

            if (!shouldQuery(context)) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by time plan.");
                return;
            }
            if (!UpdateMonitor.getInstance(context).getNetworkHelper().isWifiNetwork()) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by mobile-network condition.");
                return;
            }
            if (!BatteryHelper.isBatteryAbove(context, 0.2F)) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by battery condition.");
                return;
            }
            AppUpdateInfo downloadInfo = SelfUpdater.loadDownInfo(context);
            if (!isDownloadAllowed(downloadInfo)) {
                UpdateLog.logVerbose("UpdateMonitor", "Auto(Download), Not allowed by downloading.....");
                return;
            } else {
                UpdateDispatcher.startDownload(context);
                return;
            }
        }
    }

    /**
     * Returns false when the instance or network helper is missing, boot time is too short or
     * there is no connection. It returns true whenever it starts a query or hands off to
     * dealQueryAndAutoDownload, even if that method then declines.
     */
    public static boolean doFirstCheck(Context context) {
        if (UpdateMonitor.getInstance(context) == null || UpdateMonitor.getInstance(context).getNetworkHelper() == null) {
            UpdateLog.logDebug("UpdateMonitor", "doFirstCheck getInstance or getNetworkHelper is null will skip.");
            return false;
        }
        if (!isBootTimeEnough() || !UpdateMonitor.getInstance(context).getNetworkHelper().isNetworkConnected()) {
            return false;
        }
        boolean isFirstEnter = SelfUpdater.isFirstEnter(context);
        // The logged value is the negation of isFirstEnter.
        UpdateLog.logDebug("UpdateMonitor", "is FirstEnter ? " + !isFirstEnter);
        // When isFirstEnter is false, a query starts at once without the time-plan check;
        // otherwise the query interval decides.
        if (!isFirstEnter) {
            UpdateDispatcher.startQuery(context);
            return true;
        } 
        if (shouldQuery(context)) {
            dealQueryAndAutoDownload(context, true, false);
            return true;

        }
        return false;
    }

    public static void scheduleUpdate(Context context) {
        if (UpdateMonitor.getInstance(context) != null) {
            UpdateDispatcher.scheduleUpdate(context);
        }
    }

    /**
     * A stored pid below zero or different from the current one means the process has changed
     * since the last save.
     */
    public static void resetProgressPid(Context context) {
        if (SelfUpdater.getProgressPid(context) < 0 || SelfUpdater.getProgressPid(context) != android.os.Process.myPid()) {
            SelfUpdater.saveProgressPid(context, android.os.Process.myPid());
            AppUpdateInfo info = SelfUpdater.loadDownInfo(context);
            // a download marked as running belonged to a previous process
            if (info != null && info.status == 2) {
                UpdateLog.logDebug("UpdateMonitor", "getProgressPid is changed, reset!!");
                // Setting status to 1 keeps a running marker left by an earlier process from
                // blocking isDownloadAllowed in this process.
                info.status = 1;
                SelfUpdater.saveDownInfo(context, info);
            }
        }
    }

    /**
     * The install-success check runs before the first check, so a completed update is noticed
     * before any new query starts.
     */
    public static void checkUpdateState(Context context) {
        checkUpdateSuccess(context);
        doFirstCheck(context);

    }

    /**
     * Formatting and parsing the current time drops its milliseconds. The absolute gap is then
     * divided down to whole hours, so 90 minutes (5,400,000 ms) gives 1. A parse or storage
     * exception is printed and 0 is returned.
     */
    public static long getHoursSinceLastQuery(Context context) {
        long hours = 0L;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date now = df.parse(df.format(new Date()));
            long lastTime = SelfUpdater.getQueryLastTime(context);
            long diff = Math.abs(now.getTime() - lastTime);
            if (diff > 0L) {
                hours = diff / 60L / 60L / 1000L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hours;
    }

    /**
     * The tag is set and the main-process check runs on every call, before the instance is lazily
     * created; a call from another process throws rather than returning.
     */
    public static UpdateMonitor getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        String appName = AppDirs.getAppName(appContext);
        UpdateLog.setTag(appName);
        checkMainProcess(context);
        if (instance == null) {
            UpdateLog.logVerbose("UpdateMonitor", "sInstance = null , new it!!");
            instance = new UpdateMonitor(appContext);
        }
        return instance;
    }

    /**
     * Also records the current process id, which clears a running marker left by an earlier
     * process.
     */
    public static void update(Context context) {
        getInstance(context);
        if (instance != null)
            resetProgressPid(context);
    }

    /**
     * Any exception while reading the process or package name counts as not the main process.
     */
    public static boolean isMainProcess(Context context) {
        try {
            String currentProcessName = ProcessUtil.getCurrentProcessName(context.getApplicationContext());
            String packageName = SelfUpdater.getCurrentPackageName(context);
            if (TextUtils.equals(packageName, currentProcessName)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(21)
    public void registerConnectivityCallback() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            // An empty NetworkRequest uses the default request; each time a network becomes
            // available, a package-scoped CONNECTIVITY_CHANGE broadcast is sent, which
            // registerSelfReceiver listens for.
            connectivityManager.registerNetworkCallback((new NetworkRequest.Builder()).build(), new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    UpdateLog.logVerbose("registerNetworkCallback lisenerNetWorkForApi21Plus... onAvailable");
                    Intent intent = new Intent("com.tallalix.updateself.action.CONNECTIVITY_CHANGE");
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }

                @Override
                public void onUnavailable() {
                    UpdateLog.logError("registerNetworkCallback lisenerNetWorkForApi21Plus... onUnavailable");
                }
            });
        } catch (Exception e) {
            UpdateLog.logError("registerNetworkCallback lisenerNetWorkForApi21Plus... err:" + e.toString());
        }

    }

    /**
     * Synchronized so concurrent calls on this instance cannot interleave the cancel and set steps
     * of the alarm.
     */
    public synchronized void setTimerInterval(int hour) {
        UpdateLog.logDebug("UpdateMonitor", "set Timer interval = " + hour);
        PendingIntent pendingIntent = createTimerIntent();
        long alarmInterval = hour;
        long timeDiff = getHoursSinceLastQuery(context);
        long remainTime = Math.abs(alarmInterval - timeDiff);
        long currentTime = SystemClock.elapsedRealtime();
        // The existing alarm is cancelled first, so only one repeating timer stays scheduled.
        alarmManager.cancel(pendingIntent);
        UpdateLog.logDebug("UpdateMonitor", "timer interval = " + hour +",remainTime = " + remainTime + ", " + getHoursSinceLastQuery(context));
        // With interval 0, remainTime equals the hours since the last query, so a gap of 3 first
        // fires in 3 hours and then every 24 hours.
        if (alarmInterval == 0L) {
            // no interval configured: repeat once a day
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, currentTime + remainTime * 60L * 60L * 1000L, 24 * 60 * 60 * 1000L, pendingIntent);
        } else {
            // The first alarm fires after the hours left in the interval, never fewer than zero;
            // interval 12 with a gap of 5 fires in 7 hours, a gap of 15 fires at once, then it
            // repeats every 12 hours.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, currentTime + Math.max(0L, alarmInterval - timeDiff) * 60L * 60L * 1000L, alarmInterval * 60L * 60L * 1000L, pendingIntent);
        }
    }

    /**
     * Reschedules the alarm from the stored query interval, so the timer follows the latest
     * settings.
     */
    public void restartTimer() {
        UpdateManager.UpdateInfo info = SelfUpdater.loadNewInfo(context);
        setTimerInterval(info.timeInterval);

    }

    /**
     * Registers only above SDK 23, listening for system connectivity changes, screen-on and this
     * app's install and connectivity actions.
     */
    public final void registerSelfReceiver() {
        if (Build.VERSION.SDK_INT > 23) {
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentFilter.addAction("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
                intentFilter.addAction("com.tallalix.updateself.action.CONNECTIVITY_CHANGE");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                // The highest priority for ordered delivery.
                intentFilter.setPriority(Integer.MAX_VALUE);
                // From SDK 33 the receiver is registered as not exported, so broadcasts from other
                // apps do not reach it.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.context.registerReceiver(selfReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    this.context.registerReceiver(selfReceiver, intentFilter);
                }
                UpdateLog.logVerbose("register mUpdateSelfReceiver... ok:");
            } catch (Exception e) {
                UpdateLog.logError("register mUpdateSelfReceiver... err:" + e.toString());
            }
        }

    }

    /**
     * An explicit intent to UpdateSelfReceiver with request code 0. FLAG_CANCEL_CURRENT replaces
     * any earlier PendingIntent for the same intent, and FLAG_IMMUTABLE keeps its contents from
     * being changed.
     */
    public final PendingIntent createTimerIntent() {
        Intent intent = new Intent(context, UpdateSelfReceiver.class);
        intent.setAction(timerAction);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Lazily created with the application context on first use; the check-then-create is not
     * synchronized.
     */
    public NetworkHelper getNetworkHelper() {
        if (networkHelper == null) {
            networkHelper = new NetworkHelper(context);
        }

        return networkHelper;
    }

    /**
     * Lazily created on first use; checkUpdateSuccess uses it to post the install-success
     * notification.
     */
    public NotifyHelper getInstallHelper() {
        if (installer == null) {
            installer = new NotifyHelper(context);
        }

        return installer;
    }

    /**
     * Lazily created with the application context on first use.
     */
    public UpdateDispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new UpdateDispatcher(context);
        }

        return dispatcher;
    }


    /**
     * Creating a Builder calls getInstance, so the main-process check and the singleton creation
     * happen in Builder.of.
     */
    public static class Builder {
        public final UpdateMonitor monitor;
        public final Context context;

        public Builder(Context context) {
            this.monitor = UpdateMonitor.getInstance(context);
            this.context = context;
        }

        public static Builder of(Context context) {
            return new Builder(context);
        }

        public Builder setAutoQuery(boolean autoQuery) {
            // Stores the flag through SelfUpdater.setLauncherApp.
            SelfUpdater.setLauncherApp(context, autoQuery);
            return this;
        }

        public Builder setAutoDownload(boolean autoDownload) {
            // Stores the flag through SelfUpdater.setAutoUpdateFlag.
            SelfUpdater.setAutoUpdateFlag(context, autoDownload);
            return this;
        }

        public Builder setTargetVersion(String targetVersion) {
            // Stores the given string through SelfUpdater.setPendingUrl.
            SelfUpdater.setPendingUrl(context, targetVersion);
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            // Stores the given string through SelfUpdater.setPendingMd5.
            SelfUpdater.setPendingMd5(context, downloadUrl);
            return this;
        }

        public Builder setIconRes(@DrawableRes int iconId) {
            // Stores the resource id through SelfUpdater.setPendingVersion.
            SelfUpdater.setPendingVersion(context, iconId);
            return this;
        }

        /**
         * Restarts the timer when isFirstEnter is true, then runs the state checks, records the
         * current pid, sets the checking flag and returns the instance created in the constructor.
         */
        public UpdateMonitor build() {
            if (!SelfUpdater.isFirstEnter(context)) {
                UpdateMonitor.peekInstance().restartTimer();
            }
            UpdateMonitor.runChecks(context);
            UpdateMonitor.resetPid(context);
            UpdateMonitor.setChecking(true);
            return monitor;
        }

    }

    /**
     * Same as update(Context), and also saves the launcher activity name through SelfUpdater.
     */
    public static void update(Context context, String launcherActivity) {
        getInstance(context);
        if (instance != null) {
            resetProgressPid(context);
            SelfUpdater.saveLauncherActivity(context, launcherActivity);
        }

    }

    /**
     * Returns the application context stored by the constructor.
     */
    public static Context contextOf(UpdateMonitor monitor) {
        return monitor.context;
    }

    /**
     * Returns the current singleton without creating it or checking the process, so it can be
     * null.
     */
    public static UpdateMonitor peekInstance() {
        return instance;
    }

    public static void runChecks(Context context) {
        checkUpdateState(context);
    }

    public static void resetPid(Context context) {
        resetProgressPid(context);
    }

    public static boolean setChecking(boolean checking) {
        UpdateMonitor.checking = checking;
        return checking;
    }

    // true once more than five minutes have passed since boot
    public static boolean isBootTimeEnough() {
        // Compares against elapsedRealtime, which keeps counting during deep sleep.
        return SystemClock.elapsedRealtime() > 5*60*1000;
    }

    /**
     * Gives callers the shared single-thread executor.
     */
    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isChecking() {
        return checking;
    }

    /**
     * Looks up the Wi-Fi service from the application context on each call.
     */
    public WifiManager getWifiManager() {
        return (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Kills the current process at once; nothing after the call runs.
     */
    public void killSelf() {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    public int getInterval() {
        return interval;
    }
}
