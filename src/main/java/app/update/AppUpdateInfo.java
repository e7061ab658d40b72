package app.update;

import android.content.Context;

import app.notification.SelfUpdater;

import java.io.File;

/**
 * Update download state, stored as one comma-separated line
 * (status, versionName, url, updateType, versionCode, fileSize).
 */
public class AppUpdateInfo {

    public String versionName;
    public String url;
    public int updateType;
    public int status;
    public int versionCode;
    public long fileSize;

    public String fileName;
    public String finalFileName;

    public AppUpdateInfo(String versionName, String url, int updateType, int versionCode, long fileSize) {
        this.versionName = versionName;
        this.url = url;
        this.updateType = updateType;
        this.versionCode = versionCode;
        // Status 1 is the starting state. markFailed sets 3 and completeDownload sets 4.
        this.status = 1;
        // Downloads use a .tmp name until status 4. For example, versionName 2.3 with versionCode
        // 23 gives Update_2.3_23.apk.tmp.
        this.fileName = "Update_" + this.versionName + "_" + versionCode + ".apk.tmp";
        this.finalFileName = "Update_" + this.versionName + "_" + versionCode + ".apk";
        this.fileSize = fileSize;
    }

    public boolean completeDownload(Context context) {
        this.status = 4;
        // The .tmp file must be resolved before fileName changes. Otherwise both paths name the
        // .apk and the rename has no source.
        File currentFile = getCurrentFile(context);
        this.fileName = "Update_" + this.versionName + "_" + versionCode + ".apk";
        // Returns false if the rename fails.
        return currentFile.renameTo(getCurrentFile(context));
    }

    public void markFailed(){
        this.status = 3;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCurrentPath(Context context) {
        return SelfUpdater.getDownloadPath(context) + File.separator + fileName;
    }

    public File getCurrentFile(Context context){
        return SelfUpdater.getDownloadFile2(context,fileName);
    }

    public File getApkFile(Context context){
        return SelfUpdater.getDownloadFile2(context, finalFileName);
    }

    public AppUpdateInfo(String data){
        // Expects the six fields in serialize's order. A comma inside versionName or url shifts
        // the fields. Fewer than six parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric number throws NumberFormatException.
        String[] strings = data.split(",");
        this.status = Integer.parseInt(strings[0]);
        this.versionName = strings[1];
        this.url = strings[2];
        this.updateType = Integer.parseInt(strings[3]);
        this.versionCode = Integer.parseInt(strings[4]);
        this.fileSize = Long.parseLong(strings[5]);
        // Only a finished download (status 4) maps back to the final .apk name. Every other status
        // keeps the .tmp name.
        if (this.status == 4) {
            this.fileName = "Update_" + this.versionName + "_" + versionCode + ".apk";
        } else {
            this.fileName = "Update_" + this.versionName + "_" + versionCode + ".apk.tmp";
        }
        this.finalFileName = "Update_" + this.versionName + "_" + versionCode + ".apk";
    }

    public String serialize(){
        // File names are not stored. The parsing constructor rebuilds them from status,
        // versionName and versionCode.
        return status + "," + versionName + "," + url + "," + updateType + "," + versionCode + "," + fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
