package app.update;

import android.content.Context;

import app.notification.SelfUpdater;

import java.io.File;

/**
 * Update download state, stored as one comma-separated line
 * (status, md5, url, updateType, versionCode, fileSize).
 */
public class AppUpdateInfo {

    public String md5;
    public String url;
    public int updateType;
    public int status;
    public int versionCode;
    public long fileSize;

    public String fileName;
    public String finalFileName;

    public AppUpdateInfo(String md5, String url, int updateType, int versionCode, long fileSize) {
        this.md5 = md5;
        this.url = url;
        this.updateType = updateType;
        this.versionCode = versionCode;
        // Status 1 is the starting state. markFailed sets 3 and completeDownload sets 4.
        this.status = 1;
        // Downloads use a .tmp name until status 4. For example, md5 ab12 with versionCode 23
        // gives Update_ab12_23.apk.tmp.
        this.fileName = "Update_" + this.md5 + "_" + versionCode + ".apk.tmp";
        this.finalFileName = "Update_" + this.md5 + "_" + versionCode + ".apk";
        this.fileSize = fileSize;
    }

    public boolean completeDownload(Context context) {
        this.status = 4;
        // The .tmp file must be resolved before fileName changes. Otherwise both paths name the
        // .apk and the rename has no source.
        File currentFile = getCurrentFile(context);
        this.fileName = "Update_" + this.md5 + "_" + versionCode + ".apk";
        // Returns false if the rename fails.
        return currentFile.renameTo(getCurrentFile(context));
    }

    public void markFailed(){
        this.status = 3;
    }

    public String getFileName() {
        return fileName;
    }

    public String getApkPath(Context context) {
        return SelfUpdater.getDownloadPath(context) + File.separator + fileName;
    }

    public File getCurrentFile(Context context){
        return SelfUpdater.getDownloadFile2(context,fileName);
    }

    public File getApkFile(Context context){
        return SelfUpdater.getDownloadFile2(context, finalFileName);
    }

    public AppUpdateInfo(String data){
        // Expects the six fields in serialize's order. A comma inside md5 or url shifts
        // the fields. Fewer than six parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric number throws NumberFormatException.
        String[] strings = data.split(",");
        this.status = Integer.parseInt(strings[0]);
        this.md5 = strings[1];
        this.url = strings[2];
        this.updateType = Integer.parseInt(strings[3]);
        this.versionCode = Integer.parseInt(strings[4]);
        this.fileSize = Long.parseLong(strings[5]);
        // Only a finished download (status 4) maps back to the final .apk name. Every other status
        // keeps the .tmp name.
        if (this.status == 4) {
            this.fileName = "Update_" + this.md5 + "_" + versionCode + ".apk";
        } else {
            this.fileName = "Update_" + this.md5 + "_" + versionCode + ".apk.tmp";
        }
        this.finalFileName = "Update_" + this.md5 + "_" + versionCode + ".apk";
    }

    public String serialize(){
        // File names are not stored. The parsing constructor rebuilds them from status,
        // md5 and versionCode.
        return status + "," + md5 + "," + url + "," + updateType + "," + versionCode + "," + fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
