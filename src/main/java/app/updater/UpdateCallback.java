package app.updater;

import android.os.RemoteException;

/**
 * Told of an update download's progress and of its end state (1 done, 0 stopped, 5 failed).
 */
public interface UpdateCallback {
    void update(int progress, int total) throws RemoteException;

    void onDownloadStateChanged(int state) throws RemoteException;
}
