/*
 * Stores the state of an in-app self-update and installs a downloaded package without user
 * interaction. Details of the update announced by the server go into the private preference store
 * "newInfoSp", where getAvailableUpdate compares them with the installed version. Download
 * bookkeeping, timing values and flags go into "updateSelfPrefs", and the pending*, checkingUpdate
 * and launcher fields hold process-wide state that is lost when the process restarts. computeMd5
 * hashes the downloaded file for checking. installApkInBackground first stops this app's other
 * processes, then tries "pm install", and on newer releases falls back to a PackageInstaller
 * session whose outcome is delivered to InstallResultReceiver.
 */
package app.notification;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;

import app.update.AppUpdateInfo;
import app.update.UpdateManager;
import system.SystemProperties;
import com.tallalix.updateself.InstallResultReceiver;
import config.AppDirs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SelfUpdater {
    /**
     * saveNewInfo, loadNewInfo, clearNewInfo and getNewInfoPolicy all use these key constants, so
     * each of them reads and writes the same entries.
     */
    private static final String KEY_NEW_INFO_POLICY = "policy";
    private static final String KEY_NEW_INFO_VERSION_CODE = "versionCode";
    /**
     * The pending* fields are held only in memory through their setters and getters, so they reset
     * to null or -1 on every process start.
     */
    public static String pendingUrl = null;
    public static String pendingMd5 = null;
    public static int pendingVersion = -1;
    public static boolean checkingUpdate = false;
    /**
     * Cache for isCtaOrNiceBuild: -1 means not computed yet, 1 means the build matched either
     * property, and 0 means it matched neither.
     */
    public static int launcherPolicyCache = -1;
    public static boolean isLauncherApp = false;
    public static boolean launcherFlag = false;
    public static boolean autoUpdateFlag;
    /**
     * Both preference handles are created on first use from whichever context arrives first, and
     * are reused for the rest of the process.
     */
    public static SharedPreferences newInfoPrefs = null;
    public static SharedPreferences updateSelfPrefs = null;

    /**
     * Mode 0 is the private mode, so only this app can read the "updateSelfSp" store.
     */
    public static SharedPreferences getUpdateSelfPrefs(Context context) {
        if (updateSelfPrefs == null) {
            updateSelfPrefs = context.getSharedPreferences("updateSelfSp", 0);
        }
        return updateSelfPrefs;
    }

    /**
     * The whole download record is kept as the single string from serialize, and loadDownInfo
     * rebuilds it through the string constructor.
     */
    public static void saveDownInfo(Context context, AppUpdateInfo info) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putString("downInfoStr", info.serialize());
        edit.apply();
    }

    /**
     * Returns null when nothing was saved, or after removeDownInfo or clearDownloadState has
     * dropped the entry.
     */
    public static AppUpdateInfo loadDownInfo(Context context) {
        String infoStr = getUpdateSelfPrefs(context).getString("downInfoStr", null);
        if (infoStr == null) {
            return null;
        }
        return new AppUpdateInfo(infoStr);
    }

    public static void removeDownInfo(Context context) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.remove("downInfoStr");
        edit.apply();
    }

    /**
     * Writes the same eight keys that loadNewInfo reads back. apply makes the values visible in
     * memory at once and writes them to disk asynchronously.
     */
    public static void saveNewInfo(Context context, UpdateManager.UpdateInfo app) {
        if (newInfoPrefs == null) {
            newInfoPrefs = context.getSharedPreferences("newInfoSp", 0);
        }
        SharedPreferences.Editor edit = newInfoPrefs.edit();
        edit.putString("title", app.title);
        edit.putString("content", app.content);
        edit.putInt(KEY_NEW_INFO_VERSION_CODE, app.version);
        edit.putInt(KEY_NEW_INFO_POLICY, app.policy);
        edit.putString("url", app.fileUrl);
        edit.putString("md5", app.md5);
        edit.putLong("totlesize", app.totalSize);
        edit.putInt("update_frequency", app.timeInterval);
        edit.apply();
    }

    /**
     * Missing keys fall back to version 0, policy 2 and an interval of 24. An empty store
     * therefore yields version 0, which getAvailableUpdate rejects against any installed version
     * code of 0 or more.
     */
    public static UpdateManager.UpdateInfo loadNewInfo(Context context) {
        if (newInfoPrefs == null) {
            newInfoPrefs = context.getSharedPreferences("newInfoSp", 0);
        }
        UpdateManager.UpdateInfo appNew = new UpdateManager.UpdateInfo();
        appNew.version = newInfoPrefs.getInt(KEY_NEW_INFO_VERSION_CODE, 0);
        appNew.content = newInfoPrefs.getString("content", null);
        appNew.title = newInfoPrefs.getString("title", null);
        appNew.policy = newInfoPrefs.getInt(KEY_NEW_INFO_POLICY, 2);
        appNew.fileUrl = newInfoPrefs.getString("url", null);
        appNew.md5 = newInfoPrefs.getString("md5", null);
        appNew.totalSize = newInfoPrefs.getLong("totlesize", 0);
        appNew.timeInterval = newInfoPrefs.getInt("update_frequency", 24);
        return appNew;
    }

    /**
     * Removes exactly the keys saveNewInfo writes, so a later loadNewInfo returns only defaults.
     */
    public static void clearNewInfo(Context context) {
        if (newInfoPrefs == null) {
            newInfoPrefs = context.getSharedPreferences("newInfoSp", 0);
        }
        SharedPreferences.Editor edit = newInfoPrefs.edit();
        edit.remove("title");
        edit.remove("content");
        edit.remove(KEY_NEW_INFO_VERSION_CODE);
        edit.remove(KEY_NEW_INFO_POLICY);
        edit.remove("url");
        edit.remove("md5");
        edit.remove("totlesize");
        edit.remove("update_frequency");
        edit.apply();
    }

    /**
     * Returns "" rather than null when no content is stored, unlike loadNewInfo, which leaves
     * content null.
     */
    public static String getNewInfoContent(Context context) {
        if (newInfoPrefs == null) {
            newInfoPrefs = context.getSharedPreferences("newInfoSp", 0);
        }
        return newInfoPrefs.getString("content", "");
    }

    /**
     * Returns the stored update info if it is newer than the installed version
     * and has both a download url and an md5.
     */
    public static UpdateManager.UpdateInfo getAvailableUpdate(Context context) {
        UpdateManager.UpdateInfo info = loadNewInfo(context);
        PackageInfo packageInfo = getPackageInfoOf(context, context.getPackageName());
        // Example: with a stored version of 105 and an installed version of 104 the check passes,
        // while a stored 104 returns null. If the package info cannot be read, this version check
        // is skipped and only the url and md5 decide.
        if (packageInfo != null && info.version <= packageInfo.versionCode) {
            return null;
        }
        // A newer version without a download url or an md5 is still treated as no update.
        if (info.fileUrl != null && info.md5 != null) {
            return info;
        }
        return null;
    }

    public static PackageInfo getPackageInfoOf(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // A missing package is caught, its trace printed, and null returned instead of an
            // exception.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 16384);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }

    /**
     * The value is kept until clearDownloadState removes it, after which getSaveVersion reports
     * -1.
     */
    public static void saveSaveVersion(Context context, int i) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putInt("save_version", i);
        edit.apply();
    }

    public static int getSaveVersion(Context context) {
        return getUpdateSelfPrefs(context).getInt("save_version", -1);
    }

    /**
     * Removes the download-related keys but keeps last_query_time, http_timeout, the install
     * config, the_3rd_auto_update, both request and query times and launcher_policy_flag. A
     * failure while editing is only logged, and clearNewInfo still runs after it.
     */
    public static void clearDownloadState(Context context) {
        try {
            SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
            edit.remove("downInfoStr");
            edit.remove("progress_pid");
            edit.remove("save_version");
            edit.remove("first_enter");
            edit.remove("download_size");
            edit.remove("dialog_visible");
            edit.remove("auto_update");
            edit.apply();
        } catch (Exception e) {
            Log.e("updateSelf", "err:" + e);
        }
        clearNewInfo(context);
    }

    /**
     * Prefers the app-specific external directory in the subfolder named by AppDirs.
     * getExternalFilesDir returns null when external storage is unavailable, and then the internal
     * cache directory is used instead.
     */
    public static String getDownloadPath(Context context) {
        String strDir;
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File file = contextWrapper.getExternalFilesDir(AppDirs.getDirName(context));
        if (file != null) {
            strDir = file.getAbsolutePath();
        } else {
            strDir = contextWrapper.getCacheDir().getAbsolutePath();
        }
        Log.d("updateSelf", "sdk:" + Build.VERSION.SDK_INT + "\ngetDownloadPath:" + strDir);
        return strDir;
    }

    /**
     * Only builds the File under the download path and logs whether it exists and its length.
     * Nothing is created or deleted.
     */
    public static File getDownloadFile2(Context context, String path) {
        File file = new File(getDownloadPath(context) + File.separator + path);
        Log.e("updateSelf", "getDownloadFile() , " + file.getAbsolutePath() + " exist is " + file.exists() + ", size is " + file.length());
        return file;
    }

    /**
     * Computes the lowercase hex MD5 of the file at the given path, or null on failure.
     */
    public static String computeMd5(String path) {
        StringBuffer buffer = new StringBuffer();
        FileInputStream stream = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            stream = new FileInputStream(path);
            // Reading in 1 MiB chunks keeps memory use bounded however large the package is.
            byte[] bytes = new byte[1048576];
            while (true) {
                int read = stream.read(bytes);
                if (read == -1) {
                    break;
                }
                digest.update(bytes, 0, read);
            }
            byte[] md5 = digest.digest();
            if (md5 == null) {
                return null;
            }
            for (int i = 0; i < md5.length; i++) {
                // Masking with 0xff stops sign extension: byte -1 becomes 255 and so "ff" instead
                // of "ffffffff".
                String hex = Integer.toHexString(md5[i] & 0xff);
                // Pads single-digit values, so 0x0a gives "0a", and the 16-byte digest always
                // becomes 32 lowercase hex characters.
                if (hex.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(hex);
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keeps only the letters of the given text, in lower case.
     */
    public static String keepLettersLowerCase(String text) {
        // Example: "Ab-1c" becomes "abc". Digits, punctuation and characters without case are
        // dropped, and a null text gives "".
        StringBuffer buffer = new StringBuffer();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                if (Character.isUpperCase(ch)) {
                    buffer.append(Character.toLowerCase(ch));
                } else if (Character.isLowerCase(ch)) {
                    buffer.append(ch);
                }
            }
        }
        return buffer.toString();
    }

    public static void saveFirstEnter(Context context, boolean isFirst) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putBoolean("first_enter", isFirst);
        edit.apply();
    }

    public static boolean isFirstEnter(Context context) {
        // Defaults to false when nothing is stored. The flag is also removed by
        // clearDownloadState.
        return getUpdateSelfPrefs(context).getBoolean("first_enter", false);
    }

    public static void setDialogVisible(Context context, boolean visible) {
        getUpdateSelfPrefs(context).edit().putBoolean("dialog_visible", visible).apply();
    }

    public static boolean getDialogVisible(Context context) {
        return getUpdateSelfPrefs(context).getBoolean("dialog_visible", false);
    }

    public static void saveDownloadSize(Context context, int size) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putInt("download_size", size);
        edit.apply();
    }

    public static int getDownloadSize(Context context) {
        // Returns 0 when no size is stored or after clearDownloadState has removed it.
        return getUpdateSelfPrefs(context).getInt("download_size", 0);
    }

    public static void saveLastQueryTime(Context context, long time) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putLong("last_query_time", time);
        edit.apply();
    }

    public static long getLastQueryTime(Context context) {
        // Returns 0 when nothing was saved. clearDownloadState does not remove this key.
        return getUpdateSelfPrefs(context).getLong("last_query_time", 0);
    }

    /**
     * Sets only the static field, separate from the persisted "auto_update" value that
     * isAutoUpdateEnabled reads.
     */
    public static void setAutoUpdateFlag(Context context, boolean update) {
        autoUpdateFlag = update;
    }

    public static boolean getAutoUpdateFlag(Context context) {
        return autoUpdateFlag;
    }

    public static boolean isAutoUpdateEnabled(Context context) {
        SharedPreferences prefs = getUpdateSelfPrefs(context);
        // Defaults to true when absent, so auto-update counts as enabled after clearDownloadState
        // removes the key.
        return prefs.getBoolean("auto_update", true);
    }

    /**
     * This in-memory flag is one of the two conditions that let killOtherProcesses act.
     */
    public static void setLauncherApp(Context context, boolean update) {
        isLauncherApp = update;
    }

    public static boolean isLauncherAppFlag(Context context) {
        return isLauncherApp;
    }

    public static boolean isInUpdateWindow() {
        // The window runs from 00:30 to 05:59 local time, both ends included.
        return isTimeInRange(0, 30, 5, 59);
    }

    /**
     * Builds three Time values on today's date: the current moment, the start and the end, with
     * seconds carried over from the current time. Both bounds are inclusive.
     */
    public static boolean isTimeInRange(int startHour, int startMinute, int endHour, int endMinute) {
        try {
            long time = System.currentTimeMillis();
            Time time2 = new Time();
            time2.set(time);
            Time time1 = new Time();
            time1.set(time);
            time1.hour = startHour;
            time1.minute = startMinute;
            Time time3 = new Time();
            time3.set(time);
            time3.hour = endHour;
            time3.minute = endMinute;
            // When the start is before the end, the window lies within one day and a plain range
            // check is enough.
            if (time1.before(time3)) {
                return !time2.before(time1) && !time2.after(time3);
            }
            // The range wraps past midnight
            if (time2.before(time1)) {
                time1.set(time1.toMillis(true) - 86400000L);
            } else {
                time3.set(time3.toMillis(true) + 86400000L);
            }
            return !time2.before(time1) && !time2.after(time3);
        } catch (Exception e) {
            return false;
        }
    }

    public static void saveHttpTimeout(Context context, boolean on) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putBoolean("http_timeout", on);
        edit.apply();
    }

    /**
     * Removing the key makes isHttpTimeout fall back to false.
     */
    public static void clearHttpTimeout(Context context) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.remove("http_timeout");
        edit.apply();
    }

    public static boolean isHttpTimeout(Context context) {
        return getUpdateSelfPrefs(context).getBoolean("http_timeout", false);
    }

    public static boolean getLauncherFlag(Context context) {
        return launcherFlag;
    }

    public static void setPendingUrl(Context context, String url) {
        pendingUrl = url;
    }

    public static void setPendingMd5(Context context, String md5) {
        pendingMd5 = md5;
    }

    public static void setPendingVersion(Context context, int version) {
        pendingVersion = version;
    }

    public static void setCheckingUpdate(Context context, boolean update) {
        checkingUpdate = update;
    }

    public static String getPendingUrl(Context context) {
        return pendingUrl;
    }

    public static String getPendingMd5(Context context) {
        return pendingMd5;
    }

    public static int getPendingVersion(Context context) {
        return pendingVersion;
    }

    public static boolean isCheckingUpdate(Context context) {
        return checkingUpdate;
    }

    public static String getInstallConfig(Context context) {
        // Returns "" when no config has been saved.
        return getUpdateSelfPrefs(context).getString("the_pri_install_config", "");
    }

    public static void saveInstallConfig(Context context, String result) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putString("the_pri_install_config", result);
        // commit writes synchronously, so the config is on disk before this method returns.
        edit.commit();
    }

    public static boolean isThirdAutoUpdate(Context context) {
        // When the user never chose a value, the default follows isCtaOrNiceBuild.
        return getUpdateSelfPrefs(context).getBoolean("the_3rd_auto_update", isCtaOrNiceBuild(context));
    }

    public static boolean saveThirdAutoUpdate(Context context, boolean result) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putBoolean("the_3rd_auto_update", result);
        // Returns the result of the synchronous commit, true when the value reached disk.
        return edit.commit();
    }

    public static void saveRequestTime(Context context, long time) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putLong("the_pri_request_last_time", time);
        edit.commit();
    }

    public static long getRequestLastTime(Context context) {
        // -1 means no request time has been stored yet.
        return getUpdateSelfPrefs(context).getLong("the_pri_request_last_time", -1);
    }

    /**
     * Formatting and then parsing at second precision drops the milliseconds, so 12:00:00.789 is
     * stored as 12:00:00.000. A parse failure stores 0, and the method returns true in every case.
     */
    public static boolean saveQueryTime(Context context) {
        long time;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date today = formatter.parse(formatter.format(new Date()));
            time = today.getTime();
        } catch (Exception e) {
            time = 0;
            e.printStackTrace();
        }
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putLong("key_query_last_time", time);
        edit.apply();
        return true;
    }

    /**
     * When nothing was saved, the current time truncated to the second is returned, so a missing
     * value reads as "just now".
     */
    public static long getQueryLastTime(Context context) {
        long time;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date today = formatter.parse(formatter.format(new Date()));
            time = today.getTime();
        } catch (Exception e) {
            time = 0;
            e.printStackTrace();
        }
        return getUpdateSelfPrefs(context).getLong("key_query_last_time", time);
    }

    /**
     * With the write-settings permission on a build that is neither cta nor nice, the system-wide
     * setting decides, and only a value of exactly 1 means allowed. Otherwise the app's own
     * preference from isThirdAutoUpdate decides. A failure while reading returns false.
     */
    public static boolean isAllowSecurityUpdate(Context context) {
        boolean result = false;
        int allowSecurityUpdate = 0;
        try {
            if (hasWriteSecureSettings(context) && !isCtaOrNiceBuild(context)) {
                // Uses Secure settings on SDK 29 and above and System settings below, matching the
                // permission hasWriteSecureSettings checks for each level.
                if (Build.VERSION.SDK_INT >= 29) {
                    allowSecurityUpdate = Settings.Secure.getInt(context.getContentResolver(), "allow_security_auto_update", 0);
                } else {
                    allowSecurityUpdate = Settings.System.getInt(context.getContentResolver(), "allow_security_auto_update", 0);
                }
                if (allowSecurityUpdate != 1) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                return isThirdAutoUpdate(context);
            }
        } catch (Exception e) {
            UpdateLog.logDebug("updateSelf", "read allow update err:" + e);
        }
        return result;
    }

    /**
     * Uses the same branch condition as isAllowSecurityUpdate, so a value written here is read
     * back from the same place. Unlike the reader, exceptions from putInt reach the caller.
     */
    public static void setAllowSecurityUpdate(Context context, boolean result) {
        int allow;
        if (hasWriteSecureSettings(context) && !isCtaOrNiceBuild(context)) {
            if (result) {
                allow = 1;
            } else {
                allow = 0;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Settings.Secure.putInt(context.getContentResolver(), "allow_security_auto_update", allow);
            } else {
                Settings.System.putInt(context.getContentResolver(), "allow_security_auto_update", allow);
            }
        } else {
            saveThirdAutoUpdate(context, result);
        }
    }

    /**
     * Checks whether INSTALL_PACKAGES is granted. installApkInBackground needs it before trying
     * the session installer. A null context or an exception yields false.
     */
    public static boolean getPrivatePermissionIsOk(Context context) {
        boolean result = false;
        if (context != null) {
            try {
                if (context.checkSelfPermission(Manifest.permission.INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                UpdateLog.logInfo("updateSelf", "getPrivatePermissionIsOk err:" + e.toString());
                result = false;
            }
        }
        UpdateLog.logInfo("updateSelf", "getPrivatePermissionIsOk result:" + result);
        return result;
    }

    /**
     * Synchronized so the system properties are read only once, after which the cached result is
     * used for the life of the process. The cloud property is checked only when the production
     * property is not "cta", and a match on either one makes the result true.
     */
    public static synchronized boolean isCtaOrNiceBuild(Context context) {
        if (launcherPolicyCache == -1) {
            boolean isCta = false;
            boolean isNice = false;
            if ("cta".equalsIgnoreCase(SystemProperties.get(context, "ro.vendor.tallalix.build.production", ""))) {
                isCta = true;
            } else if ("nice".equalsIgnoreCase(SystemProperties.get(context, "ro.vendor.tallalix.build.cloud", ""))) {
                isNice = true;
            }
            launcherPolicyCache = isCta || isNice ? 1 : 0;
        }
        return launcherPolicyCache == 1;
    }

    public static int getLauncherPolicyFlag(Context context) {
        // Returns 0 when no value has been stored.
        return getUpdateSelfPrefs(context).getInt("launcher_policy_flag", 0);
    }

    public static int getNewInfoPolicy(Context context) {
        if (newInfoPrefs == null) {
            newInfoPrefs = context.getSharedPreferences("newInfoSp", 0);
        }
        // Defaults to 0 here, while loadNewInfo uses 2 for the same missing key.
        return newInfoPrefs.getInt(KEY_NEW_INFO_POLICY, 0);
    }

    public static void saveLauncherActivity(Context context, String isStartLauncher) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        // The key "launcher_acitivty" is used as spelled, so any reader must use that same string.
        edit.putString("launcher_acitivty", isStartLauncher);
        edit.apply();
    }

    /**
     * Checks WRITE_SECURE_SETTINGS on SDK 29 and above and WRITE_SETTINGS below, matching the
     * settings table each branch of isAllowSecurityUpdate uses.
     */
    public static boolean hasWriteSecureSettings(Context context) {
        boolean permission = false;
        if (Build.VERSION.SDK_INT >= 29) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
        } else if (context.checkSelfPermission(Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        }
        UpdateLog.logDebug("updateSelf", "has write secure permission:" + permission);
        return permission;
    }

    public static String getCurrentPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getProgressPid(Context context) {
        // -1 means no pid was stored or clearDownloadState removed it.
        return getUpdateSelfPrefs(context).getInt("progress_pid", -1);
    }

    public static void saveProgressPid(Context context, int pid) {
        SharedPreferences.Editor edit = getUpdateSelfPrefs(context).edit();
        edit.putInt("progress_pid", pid);
        edit.apply();
    }

    /**
     * Other processes are stopped first, then the shell install runs. Only when that fails, on SDK
     * 28 or above with INSTALL_PACKAGES granted, is the session installer tried. A true from the
     * session path only means the commit was submitted.
     */
    public static boolean installApkInBackground(Context context, File installFile) {
        killOtherProcesses(context);
        UpdateLog.logInfo("updateSelf", "install apk background, file:" + installFile.getPath());
        boolean result = backgroundInstallAPK(context, installFile);
        UpdateLog.logInfo("updateSelf", "installResult:" + result + ",backgroundInstallAPK v3 Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
        if (!result && Build.VERSION.SDK_INT >= 28 && getPrivatePermissionIsOk(context)) {
            result = installApkBySession(context, installFile);
        }
        UpdateLog.logInfo("updateSelf", "handle installResult:" + result);
        return result;
    }

    /**
     * Installs the apk through "pm install" and checks its standard output for "Success".
     */
    public static boolean backgroundInstallAPK(Context context, File installFile) {
        String[] command;
        Process process = null;
        String result = null;
        // Runs "pm install -r" so the package replaces the installed one. Above SDK 23 it names
        // this app as the installer and passes the current user handle's hash code to --user.
        // Above SDK 27 it also passes the file size with -S.
        UpdateLog.logInfo("updateSelf", "backgroundInstallAPK27 apk background, file:" + installFile.getPath() + ",Process.myUserHandle().hashCode():" + android.os.Process.myUserHandle().hashCode());
        String packageName = context.getPackageName();
        if (Build.VERSION.SDK_INT > 27) {
            command = new String[]{"pm", "install", "-r", "-i", packageName, "-S", String.valueOf(installFile.length()), "--user", "" + android.os.Process.myUserHandle().hashCode(), installFile.getPath()};
        } else if (Build.VERSION.SDK_INT > 23) {
            command = new String[]{"pm", "install", "-r", "-i", packageName, "--user", "" + android.os.Process.myUserHandle().hashCode(), installFile.getPath()};
        } else {
            command = new String[]{"pm", "install", "-r", installFile.getPath()};
        }
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        InputStream in = null;
        InputStream err = null;
        try {
            ByteArrayOutputStream outPut = new ByteArrayOutputStream();
            ByteArrayOutputStream errPut = new ByteArrayOutputStream();
            process = processBuilder.start();
            err = process.getErrorStream();
            // Standard error is drained completely before standard output is read. The log buffer
            // gets both streams, separated by the newline byte 10.
            while (true) {
                int read = err.read();
                if (read == -1) {
                    break;
                }
                outPut.write(read);
            }
            outPut.write(10);
            in = process.getInputStream();
            // Standard output is also collected on its own into errPut. Only this copy decides
            // success.
            while (true) {
                int read2 = in.read();
                if (read2 == -1) {
                    break;
                }
                errPut.write(read2);
                outPut.write(read2);
            }
            // Bytes are decoded with the platform default charset before the "Success" prefix
            // check.
            result = new String(errPut.toByteArray());
            UpdateLog.logInfo("updateSelf", "install result:" + new String(outPut.toByteArray()));
        } catch (Exception e3) {
            UpdateLog.logInfo("updateSelf", "install exception:" + e3.toString());
            e3.printStackTrace();
        } finally {
            try {
                if (err != null) {
                    err.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (process != null) {
                // The process is destroyed in every case, after its streams are closed.
                process.destroy();
            }
        }
        if (result != null) {
            if (result.startsWith("Success")) {
                UpdateLog.logInfo("backgroundInstallAPK()", "install success");
                return true;
            }
        }
        UpdateLog.logInfo("backgroundInstallAPK()", "install failed");
        return false;
    }

    public static boolean installApkBySession(Context context, File apkFile) {
        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            // Mode 1 is the full-install mode, so the session carries a complete package.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
            UpdateLog.logDebug("updateSelf", ">>>>>>>>>apkFile length" + apkFile.length());
            params.setSize(apkFile.length());
            // Creates the session, fills it with the file, then commits it. If copying fails, the
            // session is abandoned so it is not left open.
            int sessionId = packageInstaller.createSession(params);
            UpdateLog.logDebug("updateSelf", ">>>>>>>>>>sessionId = " + sessionId);
            if (sessionId == -1) {
                return false;
            }
            boolean copySuccess = transferApkToSession(context, apkFile, sessionId);
            UpdateLog.logDebug("updateSelf", ">>>>>>>>>>>copySuccess = " + copySuccess);
            if (!copySuccess) {
                packageInstaller.abandonSession(sessionId);
                return false;
            }
            // Any IOException from creating the session returns false, and installApkInBackground
            // then reports failure.
            return installApkWithSession(context, apkFile.getPath(), sessionId);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returning true means only that the commit was handed to the installer. The real outcome
     * arrives later as a broadcast to InstallResultReceiver, with the package path in the
     * "apkPath" extra.
     */
    public static boolean installApkWithSession(Context context, String apkPath, int sessionId) {
        UpdateLog.logDebug("updateSelf", ">>>>>>>>>>>installApkP===============");
        PackageInstaller.Session session = null;
        try {
            session = context.getPackageManager().getPackageInstaller().openSession(sessionId);
            Intent intent = new Intent(context, InstallResultReceiver.class);
            intent.putExtra("apkPath", apkPath);
            // With request code 1 and FLAG_UPDATE_CURRENT, repeated installs reuse one
            // PendingIntent and replace its extras. From SDK 31 a mutability flag is required, and
            // it must be mutable so the installer can add its status extras.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 31) {
                flags |= PendingIntent.FLAG_MUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, flags);
            session.commit(pendingIntent.getIntentSender());
            return true;
        } catch (Exception e) {
            UpdateLog.logDebug("updateSelf", ">>>>>>>>>>>installApkP=============== err:" + e);
            e.printStackTrace();
            return false;
        } finally {
            if (session != null) {
                // Closing releases only this handle. The committed session keeps running in the
                // installer.
                session.close();
            }
        }
    }

    /**
     * Copies the file into the open session under the name "base.apk", starting at offset 0 with
     * the file's length declared. fsync flushes the data before the streams are closed. Returns
     * false on any failure, which makes installApkBySession abandon the session.
     */
    public static boolean transferApkToSession(Context context, File apkFile, int sessionId) {
        UpdateLog.logDebug("updateSelf", ">>>>>>>>>>>>>>transfesApkFile====");
        PackageInstaller.Session session = null;
        OutputStream out = null;
        InputStream fin = null;
        try {
            session = context.getPackageManager().getPackageInstaller().openSession(sessionId);
            out = session.openWrite("base.apk", 0, apkFile.length());
            fin = new FileInputStream(apkFile);
            int size = 0;
            byte[] bytes = new byte[1048576];
            while (true) {
                int read = fin.read(bytes);
                if (read == -1) {
                    break;
                }
                // The byte count is used only for the log line after the copy.
                size += read;
                out.write(bytes, 0, read);
            }
            session.fsync(out);
            UpdateLog.logDebug("updateSelf", ">>>>>>streamed " + size + " bytes");
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (session != null) {
                session.close();
            }
            try {
                if (out != null) {
                    out.close();
                }
                if (fin != null) {
                    fin.close();
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Acts only when the launcher flag is set and this package is in the listed set. Otherwise it
     * does nothing. It runs before installing so this app's other processes are stopped when the
     * package is replaced.
     */
    public static void killOtherProcesses(Context context) {
        if (context != null) {
            boolean lanchAp = isLauncherAppFlag(context);
            try {
                UpdateLog.logDebug("updateSelf", "crldk, v2 context:" + context.getPackageName() + ",isLauncherApp:" + lanchAp);
                Set<String> launcherPackages = new HashSet<>();
                launcherPackages.add("com.tallalix.freemelite.odm");
                launcherPackages.add("com.tallalix.freemelite.big.odm");
                launcherPackages.add("com.tallalix.biglauncher");
                launcherPackages.add("com.tallalix.widget.newspage");
                launcherPackages.add("com.tallalix.launcher");
                launcherPackages.add("com.tallalix.cloud.launcher");
                if (lanchAp && launcherPackages.contains(context.getPackageName())) {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (manager != null) {
                        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = manager.getRunningAppProcesses();
                        if (appProcessInfoList != null && appProcessInfoList.size() > 0) {
                            for (ActivityManager.RunningAppProcessInfo r : appProcessInfoList) {
                                UpdateLog.logInfo("updateSelf", "crldk, r.uid:/" + r.uid + "/【" + r.processName + "】/myUid:" + android.os.Process.myUid());
                                // Targets processes with this app's uid whose name differs from
                                // the package name, such as secondary processes. The main process,
                                // named after the package, is kept, so the caller survives.
                                if (r.uid == android.os.Process.myUid() && !context.getPackageName().equals(r.processName)) {
                                    UpdateLog.logInfo("updateSelf", "crldk, do killProcess:" + r.processName + "/pid:" + r.pid);
                                    android.os.Process.killProcess(r.pid);
                                    try {
                                        manager.killBackgroundProcesses(r.processName);
                                    } catch (Exception killErr) {
                                        UpdateLog.logInfo("updateSelf", "crldk, do killBackgroundProcesses:killErr" + killErr);
                                    }
                                }
                            }
                        }
                    }
                    // When any of up to 60 running tasks are reported, it opens one of three
                    // system apps picked at random in a new task. Nothing opens if that app has no
                    // launch intent.
                    List<ActivityManager.RunningTaskInfo> taskInfos = manager.getRunningTasks(60);
                    if (taskInfos != null && taskInfos.size() > 0) {
                        String[] strArr = {"com.android.dialer", "com.android.mms", "com.android.settings"};
                        int defaultIdx = new Random().nextInt(strArr.length);
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(strArr[defaultIdx]);
                        UpdateLog.logInfo("updateSelf", "crldk, will con't find start default app:" + strArr[defaultIdx]);
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                UpdateLog.logInfo("updateSelf", "crldk, context:" + context.getPackageName());
            }
        }
    }
}
