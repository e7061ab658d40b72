package app.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.update.AppUpdateInfo;
import app.update.UpdateManager;
import app.updater.UpdateMonitor;

import util.AppUtils;

import com.tallalix.updateself.activity.UpdateCheckDialogActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkFileManager {

    private static final String TAG = "FileManager";

    public static long lastConfigTime = -1;

    public ApkFileManager() {
    }

    /**
     * Deletes stale download files and installs the downloaded apk if its md5 matches.
     *
     * @return 0: nothing done, 1: downloaded apk handled, 2: recent download file kept
     */
    public static int cleanUnusedDownload(Context context, UpdateManager.UpdateInfo newUpdateInfo) {
        AppUpdateInfo upInfo = SelfUpdater.loadDownInfo(context);
        if (upInfo == null) {
            UpdateLog.logError(TAG, "deleteUnuselessFile no history download info exist, do nothing");
            return 0;
        }

        if (newUpdateInfo == null) {
            UpdateLog.logError(TAG, "deleteUnuselessFile no new download info exist, do nothing");
            return 0;
        }

        if (!upInfo.md5.equals(newUpdateInfo.md5)) {
            UpdateLog.logError(TAG, "deleteUnuselessFile delete history download info exist, do nothing");
            File destFile = upInfo.getApkFile(context);
            if (destFile.exists()) {
                destFile.delete();
            }

            File f = upInfo.getCurrentFile(context);
            if (f.exists()) {
                f.delete();
            }
        }

        //install apk or nothing
        File apkFile = upInfo.getApkFile(context);
        //apk file exist
        if (apkFile.exists()) {
            String newApkVersion = null;
            //get new apk version info
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
                if (packageInfo != null && context.getPackageName().equals(packageInfo.packageName)) {
                    newApkVersion = packageInfo.versionName;
                    if (packageInfo.versionCode <= AppUtils.getVersionCode(context)) {
                        UpdateLog.logDebug(TAG, "deleteUnuselessFile install apk version is small, return!!!");
                        return 0;
                    }
                }
            } catch (Exception e) {
                UpdateLog.logDebug(TAG, "install err = " + e);
            }

            String m = SelfUpdater.computeMd5(apkFile.getAbsolutePath());
            if (!TextUtils.isEmpty(m) && m.equals(upInfo.md5)) {
                UpdateLog.logError(TAG, "deleteUnuselessFile INSTALL_APK_QUIETLY, do nothing");
                Intent intent = new Intent("android.intent.action.INSTALL_APK_QUIETLY");
                intent.putExtra("package", context.getPackageName());
                context.sendBroadcast(intent);
                boolean isLauncherApp = SelfUpdater.isLauncherAppFlag(context);
                final int policyFlag = SelfUpdater.getLauncherPolicyFlag(context);
                final boolean isNightTimeOk = SelfUpdater.isInUpdateWindow();
                final boolean allowed = SelfUpdater.isAllowSecurityUpdate(context);
                final boolean isManualUpdate = SelfUpdater.getNewInfoPolicy(context) == 0x02 ? true : false;
                UpdateLog.logDebug(TAG, "allowed >>> " + allowed + " isManualUpdate >>>" + isManualUpdate + "  >>>>>>>>intall deleteUnuselessFile tip  isLauncherApp = " + isLauncherApp + ">>> policyFlag = " + policyFlag + ">>> [00:30~05:59] isNightTimeOk =" + isNightTimeOk);
                if (isLauncherApp && (!isManualUpdate)) {
                    switch (policyFlag) {
                        case 1:
                            UpdateCheckDialogActivity.show(context, newApkVersion);
                            UpdateLog.logDebug(TAG, "isLauncherApp dialog show skip.");
                            return 1;
                        case 2:
                            if (!isNightTimeOk) {
                                UpdateLog.logDebug(TAG, "isLauncherApp night skip.");
                                return 1;
                            }
                            break;
                    }
                }

                boolean canInstall = ApkFileManager.checkInstallCount(context, apkFile);
                boolean installRes = canInstall && SelfUpdater.installApkInBackground(context, apkFile);
                UpdateLog.logDebug(TAG, "installCountOk:" + canInstall + ",installRes:" + installRes);
                //安装失败 && 安装次数没超过最大，可以静默安装
                if (!installRes && canInstall) {
                    re_install_apk(context, apkFile);
                }
                return 1;
            }
            UpdateLog.logError(TAG, "deleteUnuselessFile INSTALL_APK_QUIETLY, do nothing");
            apkFile.delete();
        }

        //old download file exist
        boolean isUpdatePolicy = false;
        File oldDestFile = upInfo.getCurrentFile(context);
        if (oldDestFile.exists()) {
            if(oldDestFile.length() > 1024 &&
                    upInfo.status == 3) {
                long timeDiff = 7 * 24 * 3600 * 1000L;
                boolean timeStampCheck = System.currentTimeMillis() - oldDestFile.lastModified() < timeDiff;

                isUpdatePolicy = timeStampCheck;
            }

            if (!isUpdatePolicy) {
                UpdateLog.logDebug(TAG, "delete old download file");
            } else {
                return 2;
            }
        }

        return 0;
    }

    public static boolean checkInstallCount(final Context context, final File file) {
        try {
            String fileMd5 = SelfUpdater.computeMd5(file.getAbsolutePath());
            if (TextUtils.isEmpty(fileMd5)) {
                UpdateLog.logError(TAG, "checkCount fileMd5 is null.");
                return false;
            }

            final Calendar cl = Calendar.getInstance();
            final int day = cl.get(Calendar.DAY_OF_YEAR);
            String installJson = SelfUpdater.getInstallConfig(context);
            if (TextUtils.isEmpty(installJson)) {
                //第一次安装
                ApkFileManager.saveInstallRecord(context, day, fileMd5, 1);
                return true;
            }

            //已经安装过
            JSONObject jsonObject = new JSONObject(installJson);
            int lastDay = jsonObject.has("lastDay") ? jsonObject.getInt("lastDay") : -1;
            String lastMd5 = jsonObject.has("lastMd5") ? jsonObject.getString("lastMd5") : "";
            int lastCount = jsonObject.has("lastCount") ? jsonObject.getInt("lastCount") : 1;
            UpdateLog.logDebug(TAG, "checkCount" +
                    " day:" + day +
                    ",lastDay:" + lastDay +
                    ",fileMd5:" + fileMd5 +
                    ",lastMd5:" + lastMd5 +
                    ",lastCount:" + lastCount);
            //在同一天且安装同一个版本
            if (day == lastDay && Objects.equals(fileMd5, lastMd5)) {
                //安装超过最大次数
                if (lastCount > 3) {
                    UpdateLog.logError(TAG, "checkCount more than 3 count.");
                    ApkFileManager.fetchServerConfig(context);
                    return false;
                }

                //安装没超过最大次数,则累计安装次数
                ApkFileManager.saveInstallRecord(context, day, fileMd5, lastCount + 1);
                return true;
            }

            //不是同一天或安装版本不同，则重新计数
            if (lastDay != day && lastCount > 3) {
                UpdateLog.logDebug(TAG, "checkCount day and lastDay not same will do getServerNewConfig." + Thread.currentThread().getName());
                ApkFileManager.fetchServerConfig(context);
            }

            ApkFileManager.saveInstallRecord(context, day, fileMd5, 1);
        } catch (Exception e) {
            //确保安装能够继续.
            UpdateLog.logError(TAG, "checkCount err:" + e);
            return true;
        }

        return true;
    }

    /**
     * 获取最新服务器的配置
     */
    public synchronized static void fetchServerConfig(final Context context) {
        if (lastConfigTime == -1) {
            lastConfigTime = SelfUpdater.getRequestLastTime(context);
        }

        long currentTime = System.currentTimeMillis();
        boolean isExpire = Math.abs(currentTime - lastConfigTime) > 21600000L;
        UpdateLog.logDebug(TAG, "getServerNewConfig currentTime:" + currentTime + ",lastTime:" + lastConfigTime);
        if (isExpire) {
            lastConfigTime = currentTime;
            SelfUpdater.saveRequestTime(context, lastConfigTime);
            UpdateLog.logError(TAG, "It will get server new config.");
            UpdateMonitor.dealQueryAndAutoDownload(context, true, true);
        }
    }

    public static void re_install_apk(Context context, File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = context.getPackageName() + ".update";
                uri = FileProvider.getUriForFile(context, authority, apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.grantUriPermission("com.zhuoyi.security.service", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    UpdateLog.logError(TAG, "installApkFile security service grantUriPermission : " + e);
                }
                try {
                    context.grantUriPermission("com.tallalix.miratra", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    UpdateLog.logError(TAG, "installApkFile tallalix miratra grantUriPermission : " + e);
                }
                try {
                    context.grantUriPermission("com.tallalix.cloud.miratra", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    UpdateLog.logError(TAG, "installApkFile cloud miratra grantUriPermission : " + e);
                }
                try {
                    context.grantUriPermission("com.android.miratra", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    UpdateLog.logError(TAG, "installApkFile android miratra grantUriPermission : " + e);
                }
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.putExtra("installType", "silent");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            UpdateLog.logDebug(TAG, "[uri do grant]:"+ uri);
            context.startActivity(intent);
        } catch (Exception e) {
            UpdateLog.logError(TAG, "installApkFile apk file Exception: " + e.toString());
        }
    }

    public static void saveInstallRecord(Context context, int today, String awakenMd5, int count) throws JSONException {
        JSONObject updateInfo = new JSONObject();
        updateInfo.put("lastDay", today);
        updateInfo.put("lastMd5", awakenMd5);
        updateInfo.put("lastCount", count);
        SelfUpdater.saveInstallConfig(context, updateInfo.toString());
    }


    public static File decryptFile(Context context, File encryptedFile, String dcrptedPath) {
        File decryFile = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(encryptedFile);
            xorDecodeStream(dcrptedPath, fileInputStream);
            fileInputStream.close();
            decryFile = new File(dcrptedPath);
        }catch (Exception e){
            e.printStackTrace();
        }
        return decryFile;
    }

    public static void installApkAsync(final Context context) {
        UpdateMonitor.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                UpdateLog.logDebug(TAG, "installApkFile " + "Thread:" + Thread.currentThread().getName());
                doInstallApk(context);
            }

        });
    }


    /**
     * install apk in download file
     */
    public static void doInstallApk(Context context) {
        AppUpdateInfo upInfo = SelfUpdater.loadDownInfo(context);
        if (upInfo == null) {
            UpdateLog.logError(TAG, "installApkFile apk file incorrect, file not found");
            return;
        }

        File apkFile = upInfo.getApkFile(context);
        if (upInfo.status != 4 && !apkFile.exists()) {
            return;
        }

        SelfUpdater.saveDownInfo(context, upInfo);
        String newApkVersion = null;

        //get new apk version info
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            if (packageInfo != null && context.getPackageName().equals(packageInfo.packageName)) {
                newApkVersion = packageInfo.versionName;
                if (packageInfo.versionCode <= AppUtils.getVersionCode(context)) {
                    UpdateLog.logDebug(TAG, "installApkFile install apk version is small, return!!!");
                    return;
                }
            }
        } catch (Exception e) {
            UpdateLog.logDebug(TAG, "install err = " + e);
        }

        String md5 = SelfUpdater.computeMd5(apkFile.getAbsolutePath());

        //md5 check
        if (TextUtils.isEmpty(md5) || !md5.equals(upInfo.md5)) {
            UpdateLog.logError(TAG, "installApkFile apk file incorrect, file md5: " + md5);
            UpdateLog.logError(TAG, "installApkFile apk file incorrect, right md5:" + upInfo.md5);
            return;
        }

        //decrypt the encrypt file
        if (context.getPackageName().equals("com.zhuoyi.security.service")
                && !isValidApkPath(context, upInfo.getApkPath(context))) {
            String decryptFileName = upInfo.getApkPath(context);
            decryptFileName += ".decode";
            apkFile = decryptFile(context, apkFile, decryptFileName);
            File delteFile = upInfo.getApkFile(context);

            delteFile.delete();
            if (apkFile == null) {
                return;
            }
        }


        //静默安装广播
        Intent intent = new Intent("android.intent.action.ELTAVO_INSTALL_APK_QUIETLY");
        intent.putExtra("package", context.getPackageName());
        context.sendBroadcast(intent, "com.zhuoyi.app.permission.INTERNEL_FLAG");

        boolean isLauncherApp = SelfUpdater.isLauncherAppFlag(context);

        final int policyFlag = SelfUpdater.getLauncherPolicyFlag(context);
        final boolean isNightTimeOk = SelfUpdater.isInUpdateWindow();
        final boolean allowed = SelfUpdater.isAllowSecurityUpdate(context);
        final boolean isManualUpdate = SelfUpdater.getNewInfoPolicy(context) == 0x02 ? true : false;
        UpdateLog.logDebug(TAG, "allowed >>> " + allowed + " isManualUpdate >>>" + isManualUpdate + " >>>>>>>>intall deleteUnuselessFile tip  isLauncherApp = " + isLauncherApp + ">>> policyFlag = " + policyFlag + ">>> [00:30~05:59] isNightTimeOk =" + isNightTimeOk);

        if (isLauncherApp && (!isManualUpdate)) {
            switch (policyFlag) {
                case 1:
                    UpdateCheckDialogActivity.show(context, newApkVersion);
                    UpdateLog.logDebug(TAG, "isLauncherApp dialog show skip.");
                    return;
                case 2:
                    if (!isNightTimeOk) {
                        UpdateLog.logDebug(TAG, "isLauncherApp not night skip.");
                        return;
                    }
                    break;
            }
        }


        boolean canInstall = ApkFileManager.checkInstallCount(context, apkFile);
        boolean installRes = canInstall && SelfUpdater.installApkInBackground(context, apkFile);
        UpdateLog.logDebug(TAG, "installCountOk:" + canInstall + ",installRes:" + installRes);

        if (installRes && context.getPackageName().equals("com.zhuoyi.security.service")) {
            apkFile.delete();
        }

        //安装失败 && 安装次数没超过最大，可以静默安装
        if (!installRes && canInstall) {
            ApkFileManager.re_install_apk(context, apkFile);
        }


    }


    /**
     * XOR-decodes the stream with 0x02 and writes the result to the given path.
     */
    public static void xorDecodeStream(String outPath,
                                       InputStream decryInstream) throws IOException {
        byte[] bytes = new byte[1024];
        byte[] innerbytes = new byte[1024];
        int readBytesNum = 0;
        FileOutputStream fos = new FileOutputStream(outPath);
        while ((readBytesNum = decryInstream.read(bytes)) != -1) {

            for (int i = 0; i < readBytesNum; i++) {
                innerbytes[i] = (byte) (bytes[i] ^ (byte) 0x02);
            }
            fos.write(innerbytes, 0, readBytesNum);
            fos.flush();
        }
        fos.close();
    }


    public static boolean isValidApkPath(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * for manual startUp InstallApk
     */
    public static void startManualInstall(Context context) {
        UpdateLog.logDebug("ExampleOdm", ">>>>>>>startInstall =========== = ");
        AppUpdateInfo upInfo = SelfUpdater.loadDownInfo(context);
        if (upInfo == null) {
            UpdateLog.logError(TAG, "deleteUnuselessFile no history download info exist, do nothing");
            return;
        }
        String filepath = upInfo.getApkPath(context);
        UpdateLog.logDebug("ExampleOdm", ">>>>>>>startInstall filepath = " + filepath);
        if (TextUtils.isEmpty(filepath)) {
            return;
        } else {
            try {
                File apkfile = new File(filepath);
                if (!apkfile.exists()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent appinstallintent = new Intent();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".update";
            uri = FileProvider.getUriForFile(context, authority, new File(filepath));
            try {
                context.grantUriPermission("com.zhuoyi.security.service", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                UpdateLog.logError("ExampleOdm", ">>>>>>>appInstall err:" + e);
            }
            appinstallintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(filepath));
            appinstallintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        appinstallintent.setAction(Intent.ACTION_VIEW);
        appinstallintent.putExtra("installType", "visible");
        appinstallintent.setDataAndType(uri,
                "application/vnd.android.package-archive");
        try {
            context.startActivity(appinstallintent);
        } catch (Exception e) {
            UpdateLog.logError("ExampleOdm", ">>>>>>>>>>>>>>>>>>>>>>appInstall error:" + e);
        }
    }


}
