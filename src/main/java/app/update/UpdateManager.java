/*
 * Checks a server for a newer build of the running app, downloads the package, and reports
 * progress and state to registered callbacks and a notification. queryUpdate builds a JSON
 * description of the device and package in buildQueryContent, wraps it in a RequestEnvelope,
 * encrypts it, and posts it to each query URL in turn until one gives a non-empty decrypted reply;
 * parseResponse then turns that reply into an UpdateInfo. A download runs checkAndDownload →
 * checkExistingFile → getFile → downloadApk → startDownload. The task listener writes
 * downloadState, downloadedSize and taskEnded, and the inner receiver reads them to react to
 * network loss and cancel broadcasts.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.Cipher;
import app.notification.FormatUtil;
import app.notification.NetworkHelper;
import app.notification.NotifyHelper;
import app.notification.SelfUpdater;
import app.notification.UpdateLog;
import app.updater.UpdateCallback;
import app.updater.UpdateMonitor;
import system.SystemProperties;
import config.AppDirs;

/**
 * Simple mini http manager.
 */
public class UpdateManager {
    /**
     * Key bytes, taken with the platform default charset, used both to encrypt request bodies in
     * postToServers and to decrypt response bodies in postRequest, so the server must use the same
     * key in both directions.
     */
    public static String cryptKey = "CHANGEME";
    /**
     * One receiver instance serves both registrations; registerConnectivityReceiver and
     * registerDownloadReceiver both register this same object, and taskEnd unregisters it.
     */
    public UpdateReceiver receiver;
    public Context context;
    /**
     * Gates the progress notification in updateProgress; checkExistingFile and infoReady set it to
     * true unless the info's updateType is 2.
     */
    public boolean notifyEnabled = true;
    public boolean autoDownloadEnabled = true;
    /**
     * Last state sent to listeners: 0 when stopped or cancelled, 1 when finished (also set without
     * notifying when the file is already on disk), 5 on a download error.
     */
    public int downloadState;
    public DownloadTask downloadTask;
    /**
     * Set by taskEnd; while it is false, a loss of network cancels the current task or reports
     * state 0.
     */
    public boolean taskEnded = false;
    /**
     * Holds the total length from the breakpoint info in infoReady; used as the progress
     * denominator and as the saved size once the download completes.
     */
    public long downloadedSize;
    /**
     * Time in milliseconds of the last progress notification, used to throttle updateProgress to
     * one notification per 1500 ms.
     */
    public long lastNotifyTime;
    /**
     * Callbacks keyed by sender; putting a callback under an existing sender replaces the earlier
     * one.
     */
    public final HashMap<String, UpdateCallback> listeners = new HashMap<String, UpdateCallback>();
    public Method reflectMethod = null;
    /**
     * Set on every queryUpdate call and read by parseResponse when it remaps policy 6.
     */
    public boolean manualQuery;
    public NotifyHelper progressNotifier;
    /**
     * Offset at the last shown notification; 0 means none has been shown yet, so the next progress
     * call may notify at once.
     */
    public int lastProgress = 0;

    /**
     * Registers exactly one callback under the given sender. The receiver is created here but only
     * registered later, by registerDownloadReceiver or registerConnectivityReceiver.
     */
    public UpdateManager(Context context, String sender, UpdateCallback callback) {
        this.context = context;
        progressNotifier = UpdateMonitor.getInstance(context).getInstallHelper();
        listeners.put(sender, callback);
        receiver = new UpdateReceiver();
    }

    /**
     * Inner class, so it reads and writes the enclosing manager's task and state fields directly.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        /**
         * Set when a cancel broadcast stops the task and reset by startDownload; while true,
         * taskEnd skips notifyListeners, so a user cancel reports no state.
         */
        public boolean cancelled = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Looks up the monitor with the manager's context rather than the broadcast's context.
            UpdateMonitor monitor = UpdateMonitor.getInstance(UpdateManager.this.context);
            String action = intent.getAction();
            NetworkHelper networkHelper = monitor.getNetworkHelper();
            UpdateLog.logDebug("HttpManager", "action = " + action);
            // Only a disconnection is handled; a connectivity change with the network still up
            // falls through and does nothing.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean connected = networkHelper.isNetworkConnected();
                if (!connected) {
                    // on network error but task not active( such as: busy ),
                    // disable auto download.
                    if (!taskEnded) {
                        UpdateLog.logDebug("HttpManager", "MyBroadcastReceiver network error, " + "Auto download disabled.");
                        // A running task is cancelled, and its taskEnd with CANCELED then reports
                        // state 0, since cancelled is still false. Without a task no taskEnd will
                        // come, so state 0 is reported here directly.
                        if (downloadTask != null) {
                            downloadTask.cancel();
                        } else {
                            downloadState = 0;
                            UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>MyBroadcastReceiver>>>>>>>downloadTask mDownloadSate = " + downloadState);
                            notifyListeners(downloadState);
                        }
                    }
                    return;
                }
            } else if ("com.tallalix.updateself.action.DOWNLOAD_CANCEL".equals(action)) {
                // Acts only when a task exists: marks the cancel so taskEnd stays silent, removes
                // the notification and drops the saved download info.
                UpdateLog.logDebug("HttpManager", "cancel task");
                if (downloadTask != null) {
                    cancelled = true;
                    downloadTask.cancel();
                    progressNotifier.cancelNotification();
                    SelfUpdater.removeDownInfo(context);
                }
            }
        }
    }

    /**
     * Fields read from the server body by parseResponse; timeInterval stays 24 when the server
     * omits it or sends 0.
     */
    public static class UpdateInfo {
        public String title;
        public String content;
        public int policy;
        public String md5;
        public int version;
        public String fileUrl;
        public long totalSize;
        public int timeInterval = 24;
    }

    /**
     * Returns null for an empty response, any JSON error, a missing or non-zero errorCode, policy
     * 3, or a server version not above the installed one; only a newer version is saved through
     * SelfUpdater.saveNewInfo and returned. The body is a JSON string inside the outer object, so
     * it is parsed a second time.
     */
    public final UpdateInfo parseResponse(String response) {
        UpdateInfo info = null;
        if (TextUtils.isEmpty(response)) {
            return info;
        }
        try {
            JSONObject json = new JSONObject(response);
            // getString throws JSONException when head is missing, which makes the whole method
            // return null.
            json.getString("head");
            String body = json.getString("body");
            JSONObject obj = new JSONObject(body);
            // Defaults to -1 so a body without errorCode counts as a failure and the method
            // returns null.
            int err = -1;
            if (obj.has("errorCode")) {
                err = obj.getInt("errorCode");
            }
            if (err == 0) {
                // No update info.
                int policy = obj.getInt("policy");
                // Returns before any other field is read, so nothing is saved for this policy.
                if (policy == 3) {
                    return info;
                }

                info = new UpdateInfo();
                info.title = obj.getString("title");
                info.content = obj.getString("content");
                info.policy = obj.getInt("policy");
                UpdateLog.logVerbose("HttpManager", "auto update proto bef response.dContent :" + info.content);
                UpdateLog.logVerbose("HttpManager", "auto update proto bef response.policy :" + info.policy);

                try {
                    // Policy 6 becomes 4 when SelfUpdater allows a security update and the query
                    // was not manual, otherwise 2. For example, an automatic query with permission
                    // gives 4, and downloadApk then requires Wi-Fi; a manual query gives 2. If the
                    // check throws, the error is logged and the policy stays 6.
                    if (info.policy == 6) {
                        if (SelfUpdater.isAllowSecurityUpdate(context) && !manualQuery) {
                            info.policy = 4;
                        } else {
                            info.policy = 2;
                        }
                    }
                } catch (Exception e) {
                    UpdateLog.logError("HttpManager", "auto update proto err:" + e);
                }

                UpdateLog.logVerbose("HttpManager", "auto update proto after response.policy :" + info.policy);

                info.version = obj.getInt("ver");
                info.fileUrl = obj.getString("fileUrl");
                info.md5 = obj.getString("md5");
                info.totalSize = obj.getLong("totalSize");
                String pName = context.getPackageName();
                PackageInfo pi = SelfUpdater.getPackageInfoOf(context, pName);
                // Example: a missing key gives 24, a value of 0 gives 24, and 12 stays 12.
                int timeInterval = obj.has("timeInterval") ? obj.getInt("timeInterval") : 24;
                info.timeInterval = timeInterval != 0 ? timeInterval : 24;
                UpdateLog.logDebug("HttpManager", "timeInterval = " + info.timeInterval);
                // Example: installed versionCode 105 with server ver 105 returns null; server ver
                // 106 goes on to be saved. Saving comes after this check, so an offer that is not
                // newer is never stored.
                if (pi.versionCode >= info.version) {
                    return null;
                }
                SelfUpdater.saveNewInfo(context, info);

            }
        } catch (JSONException e) {
            // Covers any missing required field, such as title, fileUrl or md5, so a partly filled
            // body yields null and nothing is saved.
            e.printStackTrace();
            return null;
        }
        return info;
    }

    /**
     * Listens for connectivity changes only, with no export flag; infoReady calls it once the
     * task's file info is known.
     */
    public final void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    /**
     * Adds the cancel action to the connectivity filter; on API 33 and above RECEIVER_NOT_EXPORTED
     * keeps broadcasts from other apps out.
     */
    public final void registerDownloadReceiver() {
        if (receiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("com.tallalix.updateself.action.DOWNLOAD_CANCEL");
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Resets the cancel flag first, so an earlier user cancel does not silence this task's end
     * report. The task is enqueued asynchronously with a listener, and the finally block registers
     * the receiver right after enqueue returns, even if enqueue throws.
     */
    public final void startDownload(DownloadTask task, final AppUpdateInfo info) {
        receiver.cancelled = false;
        try {
            task.enqueue(new DownloadListener4WithSpeed() {

                @Override
                public void taskStart(@NonNull DownloadTask task) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask taskStart");
                }

                @Override
                public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo breakpointInfo, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask infoReady");
                    // Registers the connectivity filter again once the download info is ready.
                    registerConnectivityReceiver();
                    if (info.updateType != 2)
                        notifyEnabled = true;
                    // Stores the full file length and saves it with the info, so a later
                    // checkExistingFile can compare the saved size with info.fileSize.
                    downloadedSize = breakpointInfo.getTotalLength();
                    info.setFileSize(downloadedSize);
                    SelfUpdater.saveDownInfo(context, info);
                }

                @Override
                public void connectEnd(@NonNull DownloadTask task, int blockIndex, int currentOffset, @NonNull Map<String, List<String>> responseHeaderFields) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask connectEnd = ");

                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator depositHandler) {
                    UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask progress:" + currentOffset);
                    // Saves the offset on each callback; downloadApk limits these callbacks to one
                    // per 1000 ms.
                    SelfUpdater.saveDownloadSize(context, (int) currentOffset);
                    updateProgress((int) currentOffset, (int) downloadedSize);
                }

                @Override
                public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentOffset, @NonNull SpeedCalculator fetchHandler) {
                }

                @Override
                public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo block, @NonNull SpeedCalculator handler) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask blockEnd = ");
                }

                @Override
                public void connectStart(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask connectEnd = ");
                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator model) {
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask taskEnd = " + cause);
                    UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>downloadTask realCause = " + realCause);
                    // Set for every end cause, including SAME_TASK_BUSY.
                    taskEnded = true;

                    // COMPLETED maps to 1, ERROR to 5 and CANCELED to 0; any other cause leaves
                    // downloadState as it was. On completion the saved size becomes the total,
                    // which lets checkExistingFile treat the file as finished.
                    if (cause == EndCause.COMPLETED) {
                        UpdateLog.logError("HttpManager", ">>>>>>>>>>>>download finished");
                        downloadState = 1;
                        info.setFileSize(downloadedSize);
                        SelfUpdater.saveDownloadSize(context, (int) downloadedSize);
                    } else if (cause == EndCause.ERROR) {
                        downloadState = 5;
                    } else if (cause == EndCause.CANCELED) {
                        downloadState = 0;
                        if (receiver.cancelled) {
                            progressNotifier.resetNotification();
                        }
                    }
                    // SAME_TASK_BUSY means another run of this task is still active, so listeners
                    // are not told and the receiver stays registered.
                    if (cause != EndCause.SAME_TASK_BUSY && !receiver.cancelled) {
                        notifyListeners(downloadState);
                    }
                    if (cause != EndCause.SAME_TASK_BUSY) {
                        // Context.unregisterReceiver throws IllegalArgumentException for a
                        // receiver that is not registered, for example one already removed by an
                        // earlier end; that case is only logged.
                        try {
                            context.unregisterReceiver(receiver);
                        } catch (IllegalArgumentException e) {
                            UpdateLog.logDebug("HttpManager", "receiver not registered: " + e);
                        }
                    }
                }
            });
        } finally {
            // Runs as soon as enqueue returns, not when the download ends.
            UpdateLog.logError("HttpManager", ">>>>>>>>>>>>download unregisterBroadcast");
            registerDownloadReceiver();
        }
    }

    /**
     * Public entry point for a download; all work goes through checkExistingFile.
     */
    public void checkAndDownload(AppUpdateInfo info) {
        checkExistingFile(info);
    }

    public final void checkExistingFile(AppUpdateInfo info) {
        // Clears any leftover progress notification before a new check.
        progressNotifier.resetNotification();
        if (info.updateType != 2) {
            notifyEnabled = true;
        }

        // Treats the download as done when the saved size equals info.fileSize and the current
        // file exists, or when the final apk file exists; state 1 is only stored here, and
        // listeners are not notified.
        if ((SelfUpdater.getDownloadSize(context) == info.fileSize && info.getCurrentFile(context).exists())
                || info.getApkFile(context).exists()) {
            downloadState = 1;
        } else {
            getFile(info);
        }
    }

    /**
     * Reuses the existing task where it can: RUNNING does nothing, PENDING is enqueued again with
     * a new listener, and any other status cancels it and builds a new task. Any exception here,
     * including from downloadApk, reports state 0 to listeners.
     */
    public void getFile(AppUpdateInfo info) {
        try {
            if (downloadTask != null) {
                StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
                UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>>status = " + status);
                if (status == StatusUtil.Status.RUNNING) {
                    UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>> Status.RUNNING");
                } else if (status == StatusUtil.Status.PENDING) {
                    UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>> Status.PENDING");
                    startDownload(downloadTask, info);
                } else {
                    UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>> Status.COMPLETED or Status.IDLE or Status.UNKNOWN will new task.");
                    downloadTask.cancel();
                    downloadApk(info);
                }
            } else {
                downloadApk(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UpdateLog.logError("HttpManager", ">>>>>>>>>>>>>>>>>>doGetFile downloadTask err = " + e);
            downloadState = 0;
            notifyListeners(downloadState);
        }
    }

    /**
     * Download apk
     */
    public final void downloadApk(AppUpdateInfo info) {
        // Builds a new task that replaces downloadTask. Callbacks come at most every 1000 ms on
        // the download thread, not the UI thread; setPassIfAlreadyCompleted(false) downloads a
        // file that is already complete again instead of ending at once; Wi-Fi is required when
        // the saved update's policy is 4. The file name also serves as the task tag.
        String path = SelfUpdater.getDownloadPath(context);
        String apkFilename = info.getFileName();
        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>>doGetFile path = " + path);
        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>>doGetFile url = " + info.url + ">>>>apkFilename = " + info.getFileName());
        UpdateInfo newest = SelfUpdater.getAvailableUpdate(context);
        UpdateLog.logVerbose("HttpManager", ">>>>>>>>>>>>>>>>>>info.policy = " + newest.policy);

        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>downloadTask init ");
        downloadTask = new DownloadTask.Builder(info.url, new File(path)).setFilename(apkFilename).setMinIntervalMillisCallbackProcess(100 * 10).setPassIfAlreadyCompleted(false).setWifiRequired(newest.policy == 4).setAutoCallbackToUIThread(false).build();
        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>downloadTask will setTag.");
        downloadTask.setTag(apkFilename);
        UpdateLog.logDebug("HttpManager", ">>>>>>>>>>>>>>>>>downloadTask will taskEnqueue.");
        startDownload(downloadTask, info);
    }

    /**
     * Clamps progress to total, then shows a notification only when notifyEnabled is set, no
     * notification has been shown yet or progress moved more than total/200, and over 1500 ms have
     * passed. Example: with total 20,000,000 the step is 100,000, so from 500,000 a call at
     * 550,000 is skipped and one at 600,001 shows. Listeners get every call, unthrottled here.
     */
    public final void updateProgress(int progress, int total) {
        if (progress > total) {
            progress = total;
        }
        // update self progress bar.
        long timeNow = System.currentTimeMillis();
        final int NOTIFY_INTERVAL = 1500;

        if (notifyEnabled && ((lastProgress == 0) || (progress - lastProgress > (total / 200)))
                && (timeNow - lastNotifyTime) > NOTIFY_INTERVAL) {
            lastNotifyTime = timeNow;
            lastProgress = progress;
            progressNotifier.showDownloadProgress(progress, total);
        }

        // notify listeners.
        for (UpdateCallback callback : listeners.values()) {
            // A RemoteException from one callback is logged and the loop goes on to the rest.
            try {
                callback.update(progress, total);
            } catch (RemoteException e) {
                UpdateLog.logWarn("HttpManager", "Notify target:" + callback, e);
            }
        }
    }

    /**
     * Removes the progress notification before telling listeners, so the bar does not outlive the
     * reported state. On state 1 lastProgress goes back to 0, so the next download's first
     * progress call can notify at once.
     */
    public final void notifyListeners(int state) {
        progressNotifier.cancelNotification();
        for (UpdateCallback callback : listeners.values()) {
            try {
                callback.onDownloadStateChanged(state);
            } catch (RemoteException e) {
                UpdateLog.logWarn("HttpManager", "Notify target:" + callback, e);
            }
        }
        if (state == 1) {
            lastProgress = 0;
        }
    }

    /**
     * Builds tInfo from device, build and package details, wraps it as an object with a single
     * tInfo key, then wraps that in a RequestEnvelope with sequence 103001. The first two try
     * blocks swallow any exception, so a missing imei, device or bom just leaves those keys out; a
     * JSONException in the last block returns null.
     */
    public String buildQueryContent() {
        JSONObject tInfo = new JSONObject();
        JSONObject envelope = new JSONObject();

        String pName = context.getPackageName();
        PackageInfo pi = SelfUpdater.getPackageInfoOf(context, pName);
        String content = null;

        try {
            // Read from Settings.Global under the package name plus "_imei", and added only when
            // non-empty.
            String imeiInfo = Settings.Global.getString(context.getContentResolver(), context.getPackageName() + "_imei");
            if (!TextUtils.isEmpty(imeiInfo)) {
                tInfo.put("imei", imeiInfo);
            }
            UpdateLog.logVerbose("HttpManager", "getUpdateQueryRequestContent debug imei:" + imeiInfo);
        } catch (Exception e) {
            UpdateLog.logVerbose("HttpManager", "getUpdateQueryRequestContent debug imei err:" + e);
        }

        // add for device info carry
        try {
            String pad_device = SystemProperties.get(context, "ro.build.tallalix.customer.device", "");
            tInfo.put("device", pad_device);
            UpdateLog.logVerbose("HttpManager", "getUpdateQueryRequestContent pad device:" + pad_device);

            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the bom entry is absent, String.valueOf turns the null into the text "null"; if
            // metaData itself is null, the exception skips bom while device, put earlier, stays.
            String pad_bom = String.valueOf(appInfo.metaData.getString("bom"));
            tInfo.put("bom", pad_bom);
            UpdateLog.logVerbose("HttpManager", "getUpdateQueryRequestContent pad bom:" + pad_bom);
        } catch (Exception e) {
            UpdateLog.logVerbose("HttpManager", "getUpdateQueryRequestContent pad err:" + e);
        }

        try {
            tInfo.put("hman", Build.MANUFACTURER);
            tInfo.put("htype", Build.MODEL);
            tInfo.put("osVer", Build.VERSION.RELEASE);
            tInfo.put("chId", AppDirs.getChannelId(context));
            tInfo.put("appId", AppDirs.getAppId(context));
            tInfo.put("apkVer", pi.versionCode);
            tInfo.put("apkVerName", pi.versionName);
            tInfo.put("pName", pName);
            tInfo.put("sdkApiVer", Build.VERSION.SDK_INT);
            tInfo.put("boardPlat", SystemProperties.get(context, "ro.board.platform", ""));

            // The label goes through SelfUpdater.keepLettersLowerCase and is followed by the
            // version property with no separator.
            tInfo.put("systemVer", SelfUpdater.keepLettersLowerCase(SystemProperties.get(context, "ro.build.freemeos_label", ""))
                    + SystemProperties.get(context, "ro.build.version.freemeos", ""));
            tInfo.put("projectId", FormatUtil.trimVariant(SystemProperties.get(context, "ro.build.tyd.custom.hw_version", "")));
            tInfo.put("customId", AppDirs.getAppId(context));
            tInfo.put("brandId", SystemProperties.get(context, "ro.product.brand", ""));
            tInfo.put("channel_no", SystemProperties.get(context, "ro.build.freemeos_channel_no", ""));
            tInfo.put("customer_br", SystemProperties.get(context, "ro.build.freemeos_customer_br", ""));
            tInfo.put("customer_no", SystemProperties.get(context, "ro.build.freemeos_customer_no", ""));
            tInfo.put("label", SystemProperties.get(context, "ro.build.freemeos_label", ""));
            tInfo.put("multiPackage", SystemProperties.get(context, "ro.vendor.tallalix.multipackage_support", ""));

            // Defaults to "-1", unlike the other properties, which default to an empty string.
            tInfo.put("busmode", SystemProperties.get(context, "ro.build.freemeos.busmode", "-1"));
            tInfo.put("isProduct", SystemProperties.get(context, "ro.vendor.tallalix.build.production", ""));
            tInfo.put("isCloud", SystemProperties.get(context, "ro.vendor.tallalix.build.cloud", ""));
            // Its own try block, so a signature failure drops only appSign and the rest of tInfo
            // is still sent.
            try {
                tInfo.put("appSign", SystemProperties.getAppSignature(context, context.getPackageName()));
            } catch (Exception e) {
                UpdateLog.logVerbose("HttpManager", "appSign get err:" + e);
            }

            envelope.put("tInfo", tInfo);
            content = envelope.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (content == null) {
            return null;
        }
        // The tInfo JSON becomes a string value in the envelope's body field, beside a fresh
        // header from RequestEnvelope.createHeader.
        return RequestEnvelope.buildEnvelope(103001, content);
    }

    /**
     * Posts the already encrypted bytes, reads the whole reply and decrypts it with cryptKey. Any
     * exception inside is caught and logged, so connection, HTTP or decryption failures return
     * null, as does an empty reply.
     */
    public static String postRequest(String strUrlPath, byte[] aRequest) throws IOException {
        UpdateLog.logDebug("HttpManager", "urlString = " + strUrlPath);
        String strResult = null;
        HttpURLConnection httpConn = null;
        InputStream inputStream = null;
        ByteArrayOutputStream output = null;
        try {
            URL url = new URL(strUrlPath);
            httpConn = (HttpURLConnection) url.openConnection();

            // 设置连接属性
            httpConn.setDoOutput(true);// 使用 URL 连接进行输出
            httpConn.setDoInput(true);// 使用 URL 连接进行输入
            httpConn.setConnectTimeout(30000);// 设置连接主机超时时间,30 sec
            httpConn.setReadTimeout(40000);// 设置从主机读取数据超时,40 sec
            httpConn.setRequestMethod("POST");// 设置请求方式
            httpConn.setInstanceFollowRedirects(true);// 自动执行 HTTP 重定向
            httpConn.setRequestProperty("contentType", "utf-8");// 设置发送数据的格式
            // set Content-Type to match post body format.
            httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // Length comes from the encrypted bytes actually written, not from the plain request.
            httpConn.setRequestProperty("Content-Length", aRequest.length + "");

            // 写进去
            DataOutputStream outStream = new DataOutputStream(httpConn.getOutputStream());
            outStream.write(aRequest);

            outStream.flush();
            outStream.close();

            // HttpURLConnection throws IOException here for error status codes, which the catch
            // below turns into a null result.
            inputStream = httpConn.getInputStream();
            output = new ByteArrayOutputStream();

            byte[] buff = new byte[1024];
            int len;
            while ((len = inputStream.read(buff)) != -1) {
                output.write(buff, 0, len);
            }

            // the response body is encrypted with the same key as the request
            if (output.size() > 0) {
                byte[] result = output.toByteArray();
                result = Cipher.decrypt(result, cryptKey.getBytes());
                // The decrypted bytes are decoded with the platform default charset.
                strResult = new String(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
            UpdateLog.logError("queryUpdateDoPost Exception = " + e);
        } finally {

            if (httpConn != null) {
                httpConn.disconnect();
            }
            if (output != null) {
                output.close();
            }
        }
        return strResult;
    }

    /**
     * Encrypts the UTF-8 request once, then tries the URLs in list order, skipping empty ones and
     * stopping at the first non-empty reply. Example: for ["", A, B] where A fails and B answers,
     * "" is skipped, A yields null and B's reply is returned. An empty list returns ""; a null
     * request fails in getBytes, is caught, and also returns "".
     */
    public static String postToServers(ArrayList<String> urlStrings, String requestStr) {
        String result = "";
        try {
            byte[] bodyBin = Cipher.encrypt(requestStr.getBytes("utf-8"), cryptKey.getBytes());
            for (String urlString : urlStrings) {
                if (TextUtils.isEmpty(urlString)) {
                    UpdateLog.logError("queryUpdateDoPost urlString is null will continue.");
                    continue;
                }
                result = postRequest(urlString, bodyBin);
                if (!TextUtils.isEmpty(result)) {
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            UpdateLog.logError("queryUpdateDoPost Exception = " + e);
        }
        return result;
    }

    /**
     * 查询更新信息
     */
    public synchronized int queryUpdate(boolean bHand) {
        // The method is synchronized, so manualQuery stays fixed for this call's parseResponse
        // while other callers wait.
        manualQuery = bHand;

        UpdateLog.logDebug("HttpManager", "queryUpdate synchronized");

        final String content = buildQueryContent();
        UpdateLog.logDebug("HttpManager", "content=" + content);

        ArrayList<String> urlStrings = AppDirs.getQueryUrls(context);
        UpdateInfo info = null;
        UpdateLog.logDebug("HttpManager", "queryUpdate request url=" + urlStrings + ", content=" + content);
        // A null content from buildQueryContent ends up as "" here, which parseResponse treats as
        // an empty response.
        String response = postToServers(urlStrings, content);
        UpdateLog.logDebug("HttpManager", "queryUpdate responce=" + response);

        info = parseResponse(response);
        // Returns 0 only when a newer update was parsed and saved; network failure, a non-zero
        // errorCode, policy 3 or a version that is not newer all give 1.
        int result;
        if (info != null) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }
}
