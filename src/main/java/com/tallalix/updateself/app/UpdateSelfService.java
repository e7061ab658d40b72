/*
 * Checks a server for a newer build of the app, downloads the APK and hands it off for
 * installation, driving every step through message codes posted to one Handler. Intents with a
 * "startFlag" extra reach onStartCommand, go to the shared instance kept by getInstance, and are
 * re-posted as handler messages. QueryTask runs the server query on UpdateMonitor.executor and
 * reports back by posting further codes. Download results return through onDownloadStateChanged,
 * which saves the AppUpdateInfo and posts codes that retry, pause, show dialogs or install. State
 * shared across these paths lives in the SharedPreferences from SelfUpdater.getUpdateSelfPrefs and
 * in the queryFinished and manualQuery flags; a new query starts only after code 1004 sets
 * queryFinished back to true.
 */
package com.tallalix.updateself.app;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.widget.Toast;

import com.ixvirex.discount.R;
import com.tallalix.updateself.activity.UpdateDialogActivity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import app.notification.ApkFileManager;
import app.notification.BatteryHelper;
import app.notification.NetworkHelper;
import app.notification.NotifyHelper;
import app.notification.SelfUpdater;
import app.notification.UpdateLog;
import app.update.AppUpdateInfo;
import app.update.UpdateManager;
import app.updater.UpdateCallback;
import app.updater.UpdateMonitor;

import config.AppDirs;

import support.MyActivityLifecycleCallbacks;

import system.SystemProperties;

import util.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Plays two roles: the Service object the system creates, whose no-argument constructor leaves
 * every field unset so it only forwards intents, and the long-lived object built by the Context
 * constructor, which owns the handler, the helpers from UpdateMonitor and the UpdateCallback
 * methods.
 */
public class UpdateSelfService extends Service implements UpdateCallback {

    private static final String TAG = "updateSelf";

    /**
     * Application context set only by the Context constructor; it stays null on the object the
     * system creates.
     */
    public Context context;

    /**
     * These four references stay null when UpdateMonitor.getInstance returned null at
     * construction, and most code paths below dereference them without checking.
     */
    public UpdateMonitor updateSdk;
    public NotifyHelper updateNotifier;
    public UpdateManager updateManager;
    public NetworkHelper networkState;

    /**
     * Gate for tryQueryUpdate: set to false when a query chain starts and back to true only by
     * code 1004, so any chain that never posts 1004 blocks every later query.
     */
    public boolean queryFinished = true;
    /**
     * Set by code 1005. It lets QueryTask query even when the auto_update preference is false, is
     * passed on to updateManager.queryUpdate, and turns results 1 and 2 into toasts. Code 1004
     * clears it.
     */
    public boolean manualQuery = false;

    /**
     * Set once by getInstance and never reset in this class.
     */
    public static UpdateSelfService instance = null;

    /**
     * The Handler(Callback) constructor binds to the looper of the thread that builds the object,
     * so every code below runs on that thread. QueryTask's worker thread and download callbacks
     * post here to get back onto it.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            UpdateLog.logDebug(TAG, "handleMessage msg what is:" + message.what);
            // Codes come either from an intent's startFlag, through handleIntent, or from posts
            // inside this class.
            switch (message.what) {
                case 1001: //自动检测更新
                    // Automatic query; it is ignored while a previous query chain still has
                    // queryFinished set to false.
                    tryQueryUpdate(UpdateSelfService.this);
                    break;
                case 1005: //手动检测更新
                    manualQuery = true;
                    tryQueryUpdate(UpdateSelfService.this);
                    break;
                // Posted after each save in f_save and after each install in 4001; handling it
                // only writes an error log line.
                case 5001:
                    UpdateLog.logError(TAG, "Who call MSG_STOP_SELF,5001");
                    break;
                // Offline retry. arg1 holds the count of the task that found no network, so the
                // next task runs with count + 1. Starting from queryUpdate(0), tasks run with
                // counts 0 through 5, which is at most six attempts with no delay between them.
                case 1002: {
                    int retryCount = message.arg1;
                    queryUpdate(retryCount + 1);
                    break;
                }
                // Ends a query chain. It resets the monitor's timer from the server's
                // timeInterval, or from 24 when there is no update info, clears both flags and
                // records the time. Nothing happens when updateSdk is null, so queryFinished then
                // stays false.
                case 1004: {
                    UpdateManager.UpdateInfo result2 = SelfUpdater.getAvailableUpdate(context);
                    if (updateSdk != null) {
                        int interval = 24;
                        if (result2 != null) {
                            interval = result2.timeInterval;
                        }
                        updateSdk.setTimerInterval(interval);

                        queryFinished = true;
                        manualQuery = false;
                        // the stored time is truncated to whole seconds
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long time;
                        try {
                            // When parsing fails, 0 is stored. This key is separate from
                            // last_query_time, which QueryTask uses for its 5-second throttle.
                            time = format.parse(format.format(new Date())).getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                            time = 0L;
                        }
                        SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                        editor.putLong("key_query_last_time", time);
                        editor.apply();
                    }
                    break;
                }
                // Policies 4 and 5 start a background download; every other policy starts a
                // foreground one.
                case 2001: { //开始下载
                    UpdateManager.UpdateInfo downInfo1 = SelfUpdater.getAvailableUpdate(context);
                    if (downInfo1 == null) {
                        break;
                    }
                    startDownload(UpdateSelfService.this, downInfo1, downInfo1.policy == 4 || downInfo1.policy == 5);
                    break;
                }
                case 2003: //开始下载新版
                    startDownloadTask(false);
                    break;
                case 2004: //开始升级新版（马上下载）
                    startDownloadTask(true);
                    break;
                case 2002: //继续下载新版
                    resumeDownload(UpdateSelfService.this);
                    break;
                // The install runs asynchronously; 5001 is posted right away and does not wait for
                // it.
                case 4001:
                    ApkFileManager.installApkAsync(context);
                    handler.removeMessages(5001);
                    handler.obtainMessage(5001).sendToTarget();
                    break;
                // Posted when the download cannot start or continue because there is no network.
                // Policies 4 and 5 stay silent and policy 2 gets only the paused notification. Any
                // other policy also opens dialog mode 3, but only when shouldSkipDialog returns
                // false; otherwise it shows nothing.
                case 3002: {
                    UpdateManager.UpdateInfo downInfo2 = SelfUpdater.getAvailableUpdate(context);
                    if (downInfo2 != null) {
                        if (downInfo2.policy == 4 || downInfo2.policy == 5) {
                            break;
                        }
                        if (downInfo2.policy == 2) {
                            updateNotifier.showUpdatePaused(false);
                        } else if (!shouldSkipDialog(UpdateSelfService.this)) {
                            updateNotifier.showUpdatePaused(false);
                            UpdateDialogActivity.start(context, 3, null);
                        }
                    }
                    break;
                }
                // Posted when the network is not WiFi. shouldSkipDialog is checked before the
                // policy 1 branch, so policy 1 in the background gets only the waiting-for-WiFi
                // notification. Policies other than 1, 2, 4 and 5 show nothing when the dialog is
                // not skipped.
                case 3003: {
                    UpdateManager.UpdateInfo downInfo3 = SelfUpdater.getAvailableUpdate(context);
                    if (downInfo3 != null) {
                        if (downInfo3.policy == 4 || downInfo3.policy == 5) {
                            break;
                        } else if (downInfo3.policy == 2 || shouldSkipDialog(UpdateSelfService.this)) {
                            updateNotifier.showUpdatePaused(true);  //等待WiFi下载
                        } else if (downInfo3.policy == 1) {
                            updateNotifier.showUpdatePaused(true);  //等待WiFi下载
                            UpdateDialogActivity.start(context, 2, null);
                        }
                    }
                    break;
                }
                // Follows result 6 from onDownloadStateChanged. It has the same shape as 3002 but
                // opens dialog mode 6.
                case 3005: {
                    UpdateManager.UpdateInfo downInfo5 = SelfUpdater.getAvailableUpdate(context);
                    if (downInfo5 != null) {
                        if (downInfo5.policy != 4 && downInfo5.policy != 5) {
                            if (downInfo5.policy == 2) {
                                updateNotifier.showUpdatePaused(false);
                            } else if (!shouldSkipDialog(UpdateSelfService.this)) {
                                updateNotifier.showUpdatePaused(false);
                                UpdateDialogActivity.start(context, 6, null);
                            }
                        }
                    }
                    break;
                }
                // Posted by QueryTask for policies 1 and 2 once a new version is found.
                case 3001: //显示自动更新对话框
                    if (!shouldSkipDialog(UpdateSelfService.this)) {
                        UpdateDialogActivity.start(context, 5, null);
                    }
                    break;
                // Posted by startDownloadTask for policy 1 and by 3006, reopening dialog mode 4
                // while a download is under way.
                case 3004:
                    if (!shouldSkipDialog(UpdateSelfService.this)) {
                        UpdateDialogActivity.start(context, 4, null);
                    }
                    break;
                // Reached only for manual queries, after every offline retry has been used up.
                case 6002: //手动检测更新-无网络
                    Toast.makeText(context, R.string.updateself_network_error, Toast.LENGTH_SHORT).show();
                    break;
                case 6001: //手动检测更新-已经是最新版本
                    Toast.makeText(context, R.string.updateself_no_new, Toast.LENGTH_SHORT).show();
                    break;
                // Reopens the download dialog when the user comes back. This happens only if no
                // dialog is showing, the device is online, both stored records exist, the download
                // status is 2 and the policy is 1.
                case 3006: {
                    if (SelfUpdater.getDialogVisible(context)) {
                        break;
                    }
                    if (!networkState.isNetworkConnected()) {
                        UpdateLog.logInfo(TAG, "AppUpdateInfo is network is error");
                        break;
                    }
                    AppUpdateInfo downInfo7 = SelfUpdater.loadDownInfo(context);
                    UpdateManager.UpdateInfo info2 = SelfUpdater.getAvailableUpdate(context);
                    if (downInfo7 == null || info2 == null) {
                        break;
                    }

                    UpdateLog.logDebug(TAG, "UpdateService from  re-enter activity!! +" + downInfo7.status);
                    if (downInfo7.status == 2 && info2.policy == 1) {
                        UpdateManager mamanger2 = updateManager;
                        // Checking for the listener only adds a log line; 3004 is posted either
                        // way.
                        if (!mamanger2.listeners.containsKey(TAG)) {
                            UpdateLog.logInfo(TAG, "UpdateService download server is dead" + downInfo7.status);
                        }

                        handler.removeMessages(3004);
                        handler.obtainMessage(3004).sendToTarget();
                    }
                    break;
                }
            }
            return false;
        }
    });

    /**
     * Returns true only when the app_type preference is false, the app counts as in the
     * background, and no update dialog is visible. With the launcher flag set, background means
     * MyActivityLifecycleCallbacks.activeCount is 0 or less; otherwise it means enter_state is
     * false. For example, app_type false, launcher flag true, activeCount 0 and no dialog give
     * true, while activeCount 1 gives false.
     */
    public static boolean shouldSkipDialog(UpdateSelfService updateSelfService) {
        Objects.requireNonNull(updateSelfService);
        UpdateLog.logInfo(TAG, "Util.isAppIsServices(mContext):" + SelfUpdater.getUpdateSelfPrefs(updateSelfService.context).getBoolean(
                "app_type", true) + "\nUtil.getEnrtyInfo(mContext):" + SelfUpdater.getUpdateSelfPrefs(
                updateSelfService.context).getBoolean("enter_state", false) + "\nUtil.getDialogVisible(mContext):"
                + SelfUpdater.getDialogVisible(updateSelfService.context) + "\n (Util.isLauncerType(mContext):"
                + SelfUpdater.isLauncherAppFlag(updateSelfService.context) + "\nMyActivityLifecycleCallbacks.isForeground():"
                + (MyActivityLifecycleCallbacks.activeCount > 0));
        // app_type defaults to true, so dialogs are never skipped until that preference is written
        // as false.
        if (SelfUpdater.getUpdateSelfPrefs(updateSelfService.context).getBoolean("app_type", true)) {
            return false;
        }
        boolean inBackground;
        if (SelfUpdater.isLauncherAppFlag(updateSelfService.context)) {
            inBackground = MyActivityLifecycleCallbacks.activeCount <= 0;
        } else {
            inBackground = !SelfUpdater.getUpdateSelfPrefs(updateSelfService.context).getBoolean("enter_state", false);
        }
        return inBackground && !SelfUpdater.getDialogVisible(updateSelfService.context);
    }

    /**
     * Returns null while UpdateMonitor is disabled and no instance exists yet. LogUtil.apkName is
     * refreshed on every call.
     */
    public static UpdateSelfService getInstance(Context context) {
        // UpdateMonitor is looked up again on every call, so a monitor that becomes available
        // later still leads to the object being built. Its constructor keeps only the application
        // context of the Context passed in.
        UpdateLog.setTag(AppDirs.getString(context, "UPDATESELF_APKNAME"));
        String str = TAG;
        if (UpdateMonitor.getInstance(context) != null) {
            if (instance == null) {
                UpdateLog.logInfo(str, "sInstance = null , new it!!");
                instance = new UpdateSelfService(context);
            }
        }
        UpdateLog.logInfo(str, "sInstance:" + instance);
        return instance;
    }

    // The service the system starts (PendingIntent.getService with a startFlag) hands each flag to
    // the instance that getInstance keeps.
    public UpdateSelfService() {
    }

    /**
     * Each start hands its intent to the shared object and then stops itself with its own startId.
     * Posted codes keep running because the handler belongs to the object kept by getInstance, not
     * to this Service object. START_NOT_STICKY stops the system from recreating the service after
     * it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpdateSelfService service = getInstance(this);
        if (service != null) {
            service.handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registers one MyActivityLifecycleCallbacks on the Application so that shouldSkipDialog can
     * read activeCount. getInstance runs this constructor only while instance is null. The cast
     * relies on getApplicationContext returning the Application.
     */
    public UpdateSelfService(Context context2) {
        UpdateLog.logDebug(TAG, "init from UpdateSelfService pid = " + Process.myPid());
        context = context2.getApplicationContext();
        updateSdk = UpdateMonitor.getInstance(context);
        UpdateMonitor sdk = updateSdk;
        // Without an UpdateMonitor, the notifier, manager and network state stay null.
        if (sdk != null) {
            updateNotifier = sdk.getInstallHelper();
            // UpdateManager registers this object under TAG; code 3006 looks up that key in its
            // listeners map.
            this.updateManager = new UpdateManager(context, TAG, this);
            this.networkState = updateSdk.getNetworkHelper();
            ((Application) context).registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
        }
    }

    /**
     * Maps UpdateManager's download result to a persisted status and follow-up codes. For records
     * with updateType 2, no notification, dialog or retry is shown or posted. Every branch except
     * the WiFi restart ends in f_save.
     */
    @Override
    public void onDownloadStateChanged(int result) {
        UpdateLog.logDebug(TAG, "result code " + result);
        AppUpdateInfo downInfo = SelfUpdater.loadDownInfo(context);
        if (downInfo != null) {
            switch (result) {
                case 1:
                    // A finished download is marked complete before any notification is built from
                    // the update info.
                    downInfo.completeDownload(context);
                    if (downInfo.updateType != 2) {
                        NotifyHelper notifier = updateNotifier;
                        UpdateManager.UpdateInfo updateInfo = SelfUpdater.getAvailableUpdate(notifier.context);
                        if (updateInfo != null) {
                            String title = notifier.context.getString(R.string.updateself_download_sucessed,
                                    notifier.getAppName());
                            String text = notifier.context.getString(R.string.updateself_version_code,
                                    updateInfo.version + "") + " "
                                    + notifier.context.getString(R.string.updateself_version_size,
                                    SystemProperties.formatSize(updateInfo.totalSize));
                            // Tapping the notification starts this service again with startFlag
                            // 4001, which reaches the install step through onStartCommand and
                            // handleIntent.
                            Intent intent = new Intent(notifier.context, UpdateSelfService.class);
                            intent.putExtra("startFlag", 4001);
                            // FLAG_IMMUTABLE is required on API 31 and above. With
                            // FLAG_UPDATE_CURRENT, an existing PendingIntent with request code 0
                            // takes the new extras.
                            PendingIntent pendingIntent = PendingIntent.getService(notifier.context, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Notification.Builder builder;
                            // From API 26, a Notification.Builder needs a channel id, and
                            // createChannel below makes sure the "update_id" channel exists before
                            // notify is called.
                            if (Build.VERSION.SDK_INT >= 26) {
                                builder = new Notification.Builder(notifier.context, "update_id");
                                builder.setSmallIcon(NotifyHelper.smallIcon).setContentTitle(title)
                                        .setContentText(text).setContentIntent(pendingIntent);
                            } else {
                                builder = new Notification.Builder(notifier.context)
                                        .setSmallIcon(NotifyHelper.smallIcon).setContentTitle(title)
                                        .setContentText(text).setContentIntent(pendingIntent);
                            }
                            Notification notification = builder.build();
                            notification.flags |= Notification.FLAG_AUTO_CANCEL;
                            notifier.createChannel();
                            // The fixed id replaces any earlier notification posted with the same
                            // id.
                            notifier.notificationManager.notify(88766, notification);
                        }
                    }
                    // Install is also started right away, so the notification is not needed to
                    // reach it.
                    handler.removeMessages(4001);
                    Message msg = handler.obtainMessage(4001);
                    msg.sendToTarget();
                    f_save(downInfo);
                    break;
                // Result 0 or 4 means the transfer stopped. On WiFi it restarts through 2001, and
                // the break leaves the switch, so status 3 is not saved and 5001 is not posted on
                // that path. Offline leads to 3002, and a mobile network leads to 3003.
                case 0:
                case 4:
                    downInfo.status = 3;
                    if (downInfo.updateType != 2) {
                        if (networkState.isNetworkConnected()) {
                            if (networkState.isWifiNetwork()) {
                                // on WiFi the download is started again right away
                                handler.removeMessages(2001);
                                Message amsg = handler.obtainMessage(2001);
                                amsg.sendToTarget();
                                break;
                            }
                            UpdateLog.logDebug(TAG, "saveDownInfo.status code " + downInfo.status);
                            updateNotifier.showUpdatePaused(false);
                            handler.removeMessages(3003);
                            Message wmsg = handler.obtainMessage(3003);
                            wmsg.sendToTarget();
                        } else {
                            UpdateLog.logDebug(TAG, "saveDownInfo.status code " + downInfo.status);
                            updateNotifier.showUpdatePaused(false);
                            handler.removeMessages(3002);
                            Message nmsg = handler.obtainMessage(3002);
                            nmsg.sendToTarget();
                        }
                    }
                    f_save(downInfo);
                    break;
                // Going by the log text, 2 and 3 mean no space or missing storage; both record
                // status 3 and show notifier status 11.
                case 2:
                case 3:
                    UpdateLog.logDebug(TAG, "no enough space or sdcard lost" + result);
                    downInfo.status = 3;
                    if (downInfo.updateType != 2) {
                        updateNotifier.showStatus(11);
                    }
                    f_save(downInfo);
                    break;
                // Any other download failure records status 3 and shows notifier status 12.
                case 5:
                    UpdateLog.logDebug(TAG, "download failed code " + result);
                    downInfo.status = 3;
                    if (downInfo.updateType != 2) {
                        updateNotifier.showStatus(12);
                    }
                    f_save(downInfo);
                    break;
                // Result 6 pauses with notifier status false and lets 3005 decide whether to open
                // a dialog.
                case 6:
                    downInfo.status = 3;
                    if (downInfo.updateType != 2) {
                        updateNotifier.showUpdatePaused(false);
                        handler.removeMessages(3005);
                        Message zhmsg = handler.obtainMessage(3005);
                        zhmsg.sendToTarget();
                    }
                    f_save(downInfo);
                    break;
                // Unknown result codes save the record unchanged.
                default:
                    f_save(downInfo);
                    break;
            }
        } else {
            // A missing record still goes through f_save, so 5001 is posted for every result.
            f_save(downInfo);  //防止异常无法停止服务
        }
    }

    // saves the download info and stops the service
    private void f_save(AppUpdateInfo downInfo) {
        SelfUpdater.saveDownInfo(context, downInfo);
        handler.removeMessages(5001);
        Message smsg = handler.obtainMessage(5001);
        smsg.sendToTarget();
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public void update(int totalSize, int downloadedSize) {
    }

    /**
     * Only policy 5 counts as a background download here. Policy 4 passes false, so on a mobile
     * network startDownloadTask posts 3003 instead of downloading.
     */
    public final void startAutoDownload() {
        UpdateManager.UpdateInfo downInfo = SelfUpdater.getAvailableUpdate(context);
        if (downInfo != null && downInfo.policy == 5) {
            startDownloadTask(true);
        } else {
            startDownloadTask(false);
        }
    }

    /**
     * A missing extra reads as -1 and is ignored. A pending message with the same code is removed
     * before posting, so repeated intents collapse into one queued message.
     */
    public void handleIntent(Intent intent) {
        String str = TAG;
        UpdateLog.logDebug(str, "intent = " + intent);
        if (intent != null) {
            int startFlag = intent.getIntExtra("startFlag", -1);
            UpdateLog.logDebug(str, "startFlag = " + startFlag);
            if (startFlag != -1) {
                if (handler.hasMessages(startFlag)) {
                    handler.removeMessages(startFlag);
                }
                handler.sendEmptyMessage(startFlag);

            }
        }
    }

    /**
     * Runs one update query on UpdateMonitor.executor. It returns 2 when offline, the manager's result
     * after a query, and -1 otherwise.
     */
    public class QueryTask extends AsyncTask {
        /**
         * Counts offline attempts; onPostExecute asks for another attempt only while it is below
         * 5.
         */
        public final int retryCount;

        public QueryTask(int i) {
            retryCount = i;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public Object doInBackground(Object[] voidArr) {
            UpdateLog.logDebug(TAG, "doInBackground count = " + retryCount);
            // auto_update defaults to true, so queries run automatically until that preference is
            // set to false.
            boolean autoUpdate = SelfUpdater.getUpdateSelfPrefs(context).getBoolean("auto_update", true);
            int result = -1;
            // When neither condition holds, the task returns -1, and onPostExecute only posts
            // 1004.
            if (autoUpdate || manualQuery) {
                // The network check comes before the throttle, so offline retries never write
                // last_query_time.
                if (!networkState.isNetworkConnected()) {
                    return 2;
                }

                try {
                    long currentSystemTime = System.currentTimeMillis();
                    // Queries closer than 5000 ms to the last one return -1. For example, with the
                    // last query at 10,000 ms, a query at 14,000 is skipped and one at 15,001
                    // runs. The absolute value also skips queries when the clock has moved back by
                    // up to 5 seconds.
                    if (Math.abs(currentSystemTime - SelfUpdater.getUpdateSelfPrefs(context).getLong("last_query_time", 0L)) <= 5000L) {
                        UpdateLog.logInfo(TAG, "***queryUpdate time too short " + (
                                currentSystemTime - SelfUpdater.getUpdateSelfPrefs(context).getLong("last_query_time", 0L)));
                        return result;
                    }
                    // The timestamp is written before the query, so a query that throws still
                    // counts toward the throttle.
                    SharedPreferences.Editor timeEditor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                    timeEditor.putLong("last_query_time", currentSystemTime);
                    timeEditor.apply();

                    // onPostExecute treats 0 as an update being available and 1 as already up to
                    // date.
                    result = updateManager.queryUpdate(manualQuery);
                    UpdateLog.logInfo(TAG, "queryUpdate result:" + result);
                    if (result == 0) {
                        UpdateManager.UpdateInfo result1 = SelfUpdater.getAvailableUpdate(context);
                        // A positive result returns early and skips the dialog, download and
                        // notification below; result 2 also resumes the stored download first.
                        int resultInt = ApkFileManager.cleanUnusedDownload(context, result1);
                        UpdateLog.logInfo(TAG, "queryUpdate resultInt:" + resultInt);
                        if (resultInt > 0) {
                            if (resultInt == 2) {
                                resumeDownload(UpdateSelfService.this);
                            }
                            return result;
                        }
                        UpdateLog.logInfo(TAG, "queryUpdate clearDownloadInfo.");
                        SharedPreferences.Editor clearEditor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                        // The old record is dropped before dispatching and written again below
                        // with the new version's fields.
                        clearEditor.remove("downInfoStr");
                        clearEditor.apply();

                        if (result1 != null) {
                            if (result1.policy == 1 || result1.policy == 2) {
                                handler.removeMessages(3001);
                                Message mmsg = handler.obtainMessage(3001);
                                mmsg.sendToTarget();
                            } else if (result1.policy == 4 || result1.policy == 5) {
                                // Background download starts only when
                                // BatteryHelper.isBatteryAbove(context, 0.2f) returns true;
                                // otherwise it is only logged.
                                if (BatteryHelper.isBatteryAbove(context, 0.2f)) {
                                    startDownload(UpdateSelfService.this, result1, true);   //后台下载
                                } else {
                                    UpdateLog.logInfo(TAG, "Auto(Bg Download), not allowed by battery condition.");
                                }
                            }
                        }

                        // If getAvailableUpdate returned null, these reads throw. The catch below
                        // swallows the exception, and the task still returns 0.
                        String ukey = result1.md5;
                        String apkPath = result1.fileUrl;
                        int apkState;
                        if (result1.policy == 4 || result1.policy == 5) {
                            apkState = 2;
                        } else {
                            apkState = 1;
                        }
                        int versionCode = result1.version;
                        long versionCodeZise = result1.totalSize;
                        // Comma-separated record in the same layout startDownload writes. For
                        // example, md5 "ab", url "u", policy 4, version 12 and size 3000 give
                        // "1,ab,u,2,12,3000".
                        String downInfoStr = "1," + ukey + "," + apkPath + "," + apkState + "," + versionCode + "," + versionCodeZise;
                        SharedPreferences.Editor infoEditor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                        infoEditor.putString("downInfoStr", downInfoStr);
                        infoEditor.apply();
                        // Only non-background policies get the install-ready notification.
                        if ((result1.policy != 4) && (result1.policy != 5)) {
                            updateNotifier.showInstallReadyNotification();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            Integer result1 = (Integer) result;
            super.onPostExecute(result1);
            UpdateLog.logInfo(TAG, "onPostExecute result = " + result1 + "，" + "is Manaul ? " + manualQuery);
            // On success, the installed versionCode is stored under save_version, and first_enter
            // is set if it was not already.
            if (result1 == 0) {
                handler.sendEmptyMessage(1004);
                if (!SelfUpdater.isFirstEnter(context)) {
                    SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                    editor.putBoolean("first_enter", true);
                    editor.apply();
                }

                Context appContext = context;
                PackageInfo info = SelfUpdater.getPackageInfoOf(appContext, appContext.getPackageName());
                if (info != null) {
                    SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                    editor.putInt("save_version", info.versionCode);
                    editor.apply();
                }
            } else if (result1 == 2) {
                // Retries post at once with no delay; only the task that hits count 5 falls
                // through to the toast and scheduling.
                if (retryCount < 5) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1002;
                    msg.arg1 = retryCount;
                    handler.sendMessage(msg);
                    return;
                } else {
                    if (manualQuery) {
                        handler.removeMessages(6002);
                        handler.sendEmptyMessage(6002);
                    }
                    handler.sendEmptyMessage(1004);
                }
            } else if (result1 == 1) {
                if (manualQuery) {
                    handler.removeMessages(6001);
                    handler.sendEmptyMessage(6001);
                }
                if (!SelfUpdater.isFirstEnter(context)) {
                    SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(context).edit();
                    editor.putBoolean("first_enter", true);
                    editor.apply();
                }
                handler.sendEmptyMessage(1004);
            }
            // Sent for every result except a pending retry, including -1 from a throttled or failed
            // query, so queryFinished is reset once the chain ends and the next query is scheduled. Branches that
            // also send 1004 cause the scheduling to run more than once.
            handler.sendEmptyMessage(1004);
        }
    }

    /**
     * Synchronizing on the service keeps the check and the setting of queryFinished together, so
     * two callers cannot both start a chain.
     */
    public static void tryQueryUpdate(UpdateSelfService service) {
        synchronized (service) {
            if (service.updateSdk != null) {
                UpdateLog.logDebug(TAG, "mQueryFinished = " + service.queryFinished);
                if (service.queryFinished) {
                    service.queryFinished = false;
                    service.queryUpdate(0);
                }
            }
        }
    }

    /**
     * Each call builds a new AsyncTask, because a task object can be executed only once. If
     * submitting throws, the error is only logged and no 1004 follows, so queryFinished stays
     * false and tryQueryUpdate starts nothing further.
     */
    public final void queryUpdate(int count) {
        try {
            new QueryTask(count).executeOnExecutor(UpdateMonitor.executor, new Void[0]);
        } catch (Exception e) {
            e.printStackTrace();
            UpdateLog.logError(TAG, "queryRetry ERROR count = " + count + ", " + e.getMessage());
        }
    }

    /**
     * bgDown affects only the stored state field (2 for background, 1 otherwise); the download
     * itself goes through startAutoDownload, which picks its own flag from the policy. For md5
     * "ab12" and version 7, the names are Update_ab12_7.apk.tmp and Update_ab12_7.apk.
     */
    public static void startDownload(UpdateSelfService server, UpdateManager.UpdateInfo downInfo, boolean bgDown) {
        Objects.requireNonNull(server);
        UpdateLog.logDebug(TAG, "startDownNewUpdate isBg = " + bgDown);

        int state = 2;
        if (!bgDown) {
            state = 1;
        }
        String ukey = downInfo.md5;
        String apkPath = downInfo.fileUrl;
        int versionCode = downInfo.version;
        long versionCodeZise = downInfo.totalSize;
        String fileName = "Update_" + ukey + "_" + versionCode + ".apk.tmp";
        String tmpTmp = "Update_" + ukey + "_" + versionCode + ".apk";
        String downInfoStr = "1," + ukey + "," + apkPath + "," + state + "," + versionCode + "," + versionCodeZise;
        SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(server.context).edit();
        editor.putString("downInfoStr", downInfoStr);
        editor.apply();

        // The final APK name is checked first; a stored file whose MD5 matches the server's md5
        // skips the download entirely.
        File file = SelfUpdater.getDownloadFile2(server.context, tmpTmp);

        if (file.exists()) {
            UpdateLog.logDebug(TAG, "startDownNewUpdate  apkFile exists");
            if ((SelfUpdater.computeMd5(file.getAbsolutePath())).
                    equals(ukey)) {
                File tmpFile = SelfUpdater.getDownloadFile2(server.context, fileName);
                File renameFile = SelfUpdater.getDownloadFile2(server.context, "Update_" + ukey + "_" + versionCode + ".apk");
                // The boolean from renameTo is not checked, and 4001 is posted either way.
                tmpFile.renameTo(renameFile);
                server.handler.removeMessages(4001);
                Message msg = server.handler.obtainMessage(4001);
                msg.sendToTarget();
                return;
            }
        }
        server.startAutoDownload();
    }

    /**
     * Runs on the handler thread for code 2002 and on QueryTask's worker thread when
     * cleanUnusedDownload returns 2. Posting to the handler works from either thread.
     */
    public static void resumeDownload(UpdateSelfService server) {
        AppUpdateInfo downInfo = SelfUpdater.loadDownInfo(server.context);

        if (downInfo == null) {
            UpdateLog.logInfo(TAG, "resumeDownNewUpdate downInfo = null");
            return;
        }

        // A current file whose MD5 matches the record is treated as finished; a mismatch or a
        // missing file starts a new download.
        File tmpFile = downInfo.getCurrentFile(server.context);
        if (tmpFile.exists()) {
            String downMd5 = SelfUpdater.computeMd5(tmpFile.getAbsolutePath());
            if (downMd5.equals(downInfo.md5)) {
                downInfo.completeDownload(server.context);
                server.handler.removeMessages(4001);
                Message msg = server.handler.obtainMessage(4001);
                msg.sendToTarget();
            } else {
                server.startAutoDownload();
            }
        } else {
            server.startAutoDownload();
        }
    }

    /**
     * The checks run in order: no update info does nothing; offline posts 3002; a non-WiFi network
     * without bgDown posts 3003; a file already on disk posts 4001; otherwise the download is
     * started. Each early return also skips the final 3004 for policy 1.
     */
    public final void startDownloadTask(boolean bgDown) {
        UpdateManager.UpdateInfo downInfo = SelfUpdater.getAvailableUpdate(this.context);

        if (downInfo == null) {
            return;
        }
        if (!networkState.isNetworkConnected()) { //网络非连接
            UpdateLog.logInfo(TAG, "AppUpdateInfo is network is error");
            handler.removeMessages(3002);
            Message tmsg = handler.obtainMessage(3002);
            tmsg.sendToTarget();
            return;
        }

        if (!networkState.isWifiNetwork() && !bgDown) { //非WiFi网络，发送等待WiFi
            UpdateLog.logInfo(TAG, "AppUpdateInfo is network is not wifi ");
            handler.removeMessages(3003);
            Message wmsg = handler.obtainMessage(3003);
            wmsg.sendToTarget();
            return;
        }

        AppUpdateInfo downInfo2 = SelfUpdater.loadDownInfo(context);
        if (downInfo2 != null) {
            if (downInfo2.getCurrentFile(context).exists()) {
                handler.removeMessages(4001);
                Message msg = handler.obtainMessage(4001);
                msg.sendToTarget();
                return;
            } else if (AppUtils.getVersionCode(context) == downInfo2.versionCode) {
                if (downInfo2.getApkFile(context).exists()) {
                    handler.removeMessages(4001);
                    Message msg = handler.obtainMessage(4001);
                    msg.sendToTarget();
                    return;
                }
            }
        }

        UpdateLog.logDebug(TAG, "Start Download !!!");

        // Marks the record as downloading (status 2), clears http_timeout and resets the progress
        // notification before the transfer begins.
        UpdateManager manager = updateManager;
        AppUpdateInfo startInfo = SelfUpdater.loadDownInfo(manager.context);
        if (startInfo != null) {
            startInfo.status = 2;
            SelfUpdater.saveDownInfo(manager.context, startInfo);
            SharedPreferences.Editor editor = SelfUpdater.getUpdateSelfPrefs(manager.context).edit();
            editor.remove("http_timeout");
            editor.apply();
            UpdateManager httpManager = manager;
            httpManager.progressNotifier.resetNotification();
            if (startInfo.updateType != 2) {
                httpManager.notifyEnabled = true;
            }
            // && binds tighter than ||, so this reads as (same version and APK present) or current
            // file present. Either case sets downloadState to 1 without starting a transfer.
            if (AppUtils.getVersionCode(httpManager.context) == startInfo.versionCode
                    && startInfo.getApkFile(httpManager.context).exists()
                    || startInfo.getCurrentFile(httpManager.context).exists()) {
                httpManager.downloadState = 1;
            } else {
                try {
                    DownloadTask task = httpManager.downloadTask;
                    if (task != null) {
                        StatusUtil.Status status = StatusUtil.getStatus(task);
                        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>>status = " + status);
                        // A running task is left alone, a pending one is started with the current
                        // record, and any other state cancels the old task and creates a new one.
                        if (status == StatusUtil.Status.RUNNING) {
                            UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>> Status.RUNNING");
                        } else if (status == StatusUtil.Status.PENDING) {
                            UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>> Status.PENDING");
                            httpManager.startDownload(httpManager.downloadTask, startInfo);
                        } else {
                            UpdateLog.logDebug("HttpManager",
                                    ">>>>>>>>>>>>>>>>>> Status.COMPLETED or Status.IDLE or Status.UNKNOWN will new task.");
                            httpManager.downloadTask.cancel();
                            httpManager.downloadApk(startInfo);
                        }
                    } else {
                        httpManager.downloadApk(startInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UpdateLog.logError("HttpManager", ">>>>>>>>>>>>>>>>>>doGetFile downloadTask err = " + e);
                    httpManager.downloadState = 0;
                    httpManager.notifyListeners(0);
                }
            }
        }

        // Policy 1 also opens dialog mode 4 while the download runs.
        if (downInfo.policy == 1) {
            handler.removeMessages(3004);
            Message mmsg = handler.obtainMessage(3004);
            mmsg.sendToTarget();
        }
    }
}
