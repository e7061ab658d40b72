/*
 * Shows update-related notifications (download progress, install ready, paused, installing,
 * installed, cancelled or failed) under one fixed id, so each new one replaces the last. The
 * constructor takes the application context and the notification manager, creates the channel, and
 * picks the small icon. Each show method builds with a channel id on Android O and later, checks
 * that notifications are enabled, and then posts. Most of them first cancel the old one through
 * resetNotification, which also clears paused. showUpdatePaused records whether the pause was for
 * mobile data, and getPaused reads it back.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tallalix.updateself.app.InstallService;

import compat.NotificationCompatBuilder;
import res.IconDefaults;
import res.StringRes;
import app.update.UpdateManager;
import system.SystemProperties;

public class NotifyHelper {
    /**
     * Every notify and cancel in this class uses this single id, so only one update notification
     * is visible at a time.
     */
    private static final int NOTIFY_ID = 88766;
    public final String channelId = "update_id";
    public final String channelName = "更新提醒";
    /**
     * Static, so each new instance overwrites the icon that all instances use.
     */
    public static int smallIcon;
    public Context context;
    public NotificationManager notificationManager;
    /**
     * True only after showUpdatePaused(true) has posted; resetNotification sets it back to false.
     */
    public boolean paused = false;

    public NotifyHelper(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Must run after notificationManager is assigned, because createChannel returns early when
        // the manager is null.
        createChannel();

        // Use the configured small icon, or the default one if none is set
        smallIcon = (SelfUpdater.getPendingVersion(this.context) == -1) ? IconDefaults.smallIcon :
                SelfUpdater.getPendingVersion(this.context);
        UpdateLog.logDebug("NotifyHelper", "NotificationHelper NOTIFY_SMALL_ICON:" + smallIcon
                + ",[" + SelfUpdater.getPendingVersion(this.context)
                + "," + IconDefaults.smallIcon + "]");
        // Fall back to the default icon if the configured one cannot be loaded
        try {
            // The drawable is loaded only to test that the id resolves; an unknown resource id
            // throws and the default icon is used instead.
            this.context.getResources().getDrawable(smallIcon);
        } catch (Exception e) {
            e.printStackTrace();
            smallIcon = IconDefaults.smallIcon;
            UpdateLog.logDebug("NotifyHelper", "NotificationHelper err " + e);
        }
    }

    public void resetNotification() {
        paused = false;
        notificationManager.cancel(NOTIFY_ID);
    }

    public String getAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            // Looks up this app's own package so its label can serve as a notification title.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }


    public final boolean isNotificationEnabled() {
        // Makes sure the channel exists before any post; below Android N there is no system-wide
        // switch to query, so true is returned.
        createChannel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        }
        return true;
    }

    /**
     * Only two flag values are accepted: 11 posts a cancelled message and 12 a failed one. Any
     * other value, for example 13, throws before anything is cancelled or posted.
     */
    public void showStatus(int flags) {
        String appName = getAppName();
        Notification notification;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new Notification.Builder(context, channelId)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(appName)
                : new Notification.Builder(context)
                .setSmallIcon(smallIcon)
                .setContentTitle(appName);

        switch (flags) {
            case 11:
                builder.setContentText(context.getString(StringRes.cancelledText));
                notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                break;
            case 12:
                builder.setContentText(context.getString(StringRes.failedText));
                notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                break;
            default:
                throw new IllegalArgumentException("Unknown flag " + flags);
        }
        // The old notification is cancelled even when posting is then skipped because
        // notifications are disabled.
        resetNotification();
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /**
     * Creates the channel only on Android O and later, and only when
     * SystemProperties.isChannelRequired allows it. Creating a channel whose id already exists
     * does not add a second one, so repeated calls are harmless.
     */
    public final void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                return;
            }
            if (SystemProperties.isChannelRequired(context)) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Does nothing when no update is available. Tapping the notification starts InstallService
     * with startFlag 4001.
     */
    public void showInstallingNotification() {
        UpdateManager.UpdateInfo availableUpdate = SelfUpdater.getAvailableUpdate(context);
        if (availableUpdate == null) {
            return;
        }

        String title = context.getString(StringRes.titleFormat, getAppName());
        String text = context.getString(StringRes.versionFormat, "" + availableUpdate.version)
                + " " + context.getString(StringRes.sizeFormat, SystemProperties.formatSize(availableUpdate.totalSize));

        Intent notificationIntent = new Intent(context, InstallService.class);
        notificationIntent.putExtra("startFlag", 4001);
        // On Android O and later the service is started as a foreground service. Request code 0
        // with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes its extras.
        PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new Notification.Builder(context, channelId)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(contentIntent)
                : new Notification.Builder(context)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        resetNotification();
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /**
     * The message is the new-version content when present, otherwise the app-name template.
     * BigTextStyle lets the whole message show when the notification is expanded.
     */
    public void showInstallOkNotification() {
        CharSequence title = context.getText(StringRes.updateTitle);
        String message = SelfUpdater.getNewInfoContent(context);
        if (TextUtils.isEmpty(message)) {
            message = context.getString(StringRes.contentFormat, getAppName());
        }

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(message);
        } else {
            builder = new Notification.Builder(context)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(message);
        }
        Notification.BigTextStyle style = new Notification.BigTextStyle();
        style.setBigContentTitle(context.getText(StringRes.updateTitle));
        style.bigText(message);
        builder.setStyle(style);

        // Open the app if it has a launcher activity, otherwise send a broadcast
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent;
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // makes the app open in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = new Intent("com.tallalix.updateself.action.INSTALL_OK_NOTIFICATION");
            // setPackage limits the broadcast to this app's own package.
            intent.setPackage(SelfUpdater.getCurrentPackageName(context.getApplicationContext()));
            contentIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Unlike the other methods, the enabled check comes before the cancel, so with
        // notifications disabled the previous notification stays up.
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        resetNotification();
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /**
     * No cancel happens here, so repeated calls update the same ongoing notification in place. Its
     * action button sends the download-cancel broadcast.
     */
    public void showDownloadProgress(int progress, int max) {
        UpdateManager.UpdateInfo availableUpdate = SelfUpdater.getAvailableUpdate(context);
        if (availableUpdate == null) {
            return;
        }

        Intent intent = new Intent("com.tallalix.updateself.action.DOWNLOAD_CANCEL");
        intent.setPackage(SelfUpdater.getCurrentPackageName(context.getApplicationContext()));
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = getAppName();

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new NotificationCompatBuilder(context, channelId)
                        .setActionLabel(context.getText(StringRes.downloadActionText))
                        .setActionIntent(contentIntent)
                        .setOngoing(true)
                        .setSmallIcon(smallIcon)
                        .setProgress(max, progress, false)
                        .setContentTitle(title)
                        .setContentText(
                                FormatUtil.formatPercent((float) progress / (float) max))
                : new NotificationCompatBuilder(context.getApplicationContext())
                .setActionLabel(context.getText(StringRes.downloadActionText))
                .setActionIntent(contentIntent)
                .setOngoing(true)
                .setSmallIcon(smallIcon)
                .setProgress(max, progress, false)
                .setContentTitle(title)
                .setContentText(
                        FormatUtil.formatPercent((float) progress / (float) max));
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        // PRIORITY_MIN ranks the notification on versions before O; on O and later the channel
        // importance applies instead.
        notificationManager.notify(NOTIFY_ID, builder.setPriority(Notification.PRIORITY_MIN).build());
    }

    /**
     * The action button sends the install-now broadcast for the available update, and the
     * notification is dismissed when tapped.
     */
    public void showInstallReadyNotification() {
        UpdateManager.UpdateInfo availableUpdate = SelfUpdater.getAvailableUpdate(context);
        if (availableUpdate == null) {
            return;
        }

        String title = getAppName();
        String text = context.getString(StringRes.versionFormat, "" + availableUpdate.version) + " " +
                context.getString(StringRes.sizeFormat, SystemProperties.formatSize(availableUpdate.totalSize));

        Intent intent = new Intent("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
        intent.setPackage(SelfUpdater.getCurrentPackageName(context.getApplicationContext()));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new NotificationCompatBuilder(context, channelId)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setActionLabel(context.getText(StringRes.installNowText))
                        .setActionIntent(pendingIntent)
                        .setAutoCancel(true)
                : new NotificationCompatBuilder(context)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setActionLabel(context.getText(StringRes.installNowText))
                .setActionIntent(pendingIntent)
                .setAutoCancel(true);
        Notification notification = builder.build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        resetNotification();
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /**
     * isMobile selects the mobile-data or Wi-Fi pause text. It is also passed to the install-now
     * broadcast as ignore_mobile.
     */
    public void showUpdatePaused(boolean isMobile) {
        UpdateManager.UpdateInfo availableUpdate = SelfUpdater.getAvailableUpdate(context);
        if (availableUpdate == null) {
            return;
        }

        String title = getAppName();
        CharSequence text;
        if (isMobile) {
            text = context.getText(StringRes.mobilePausedText);
        } else {
            text = context.getText(StringRes.wifiPausedText);
        }
        UpdateLog.logDebug("NotifyHelper", "notifyUpdatePaused isMobile " + isMobile);

        Intent intent = new Intent("com.tallalix.updateself.action.INSTALL_RIGHTNOW");
        intent.setPackage(SelfUpdater.getCurrentPackageName(context.getApplicationContext()));
        intent.putExtra("ignore_mobile", isMobile);
        // This has the same action, package and request code 0 as the install-ready intent, so
        // both share one PendingIntent, and the latest call's extras replace the earlier ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new NotificationCompatBuilder(context, channelId)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setActionLabel(context.getText(StringRes.pauseActionText))
                        .setActionIntent(pendingIntent)
                        .setAutoCancel(true)
                : new NotificationCompatBuilder(context)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setActionLabel(context.getText(StringRes.pauseActionText))
                .setActionIntent(pendingIntent)
                .setAutoCancel(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        resetNotification();
        if (!isNotificationEnabled()) {
            Log.e("NotifyHelper", "isNotificationEnabled no ok will skip");
            return;
        }
        notificationManager.notify(NOTIFY_ID, notification);
        // Set only after a successful post. If notifications are disabled, paused stays false from
        // the earlier resetNotification.
        paused = isMobile;
    }

    public void cancelNotification() {
        // Unlike resetNotification, this leaves paused unchanged.
        notificationManager.cancel(NOTIFY_ID);
    }

    public boolean getPaused() {
        // Reports whether the last posted pause was for mobile data.
        return paused;
    }
}
