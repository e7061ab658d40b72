/*
 * Builds the three non-cancelable dialogs a PermissionRequest can show. The message dialog comes
 * before the prompt: OK launches the prompt, and Cancel calls checkImmediately to deliver the
 * current state. After a denial, onResult shows either the denied dialog, where OK asks again and
 * Cancel runs deniedCancelAction, or the rationale dialog, where OK opens the app's system
 * settings page and Cancel runs rationaleCancelAction.
 */
package permissions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * 弹窗。
 *
 * 当权限用户手动关闭而没有通过时，此弹窗用于向用户显示权限
 * 申请的理由并且在用户同意后再次申请，若用户不同意，则取消
 * 返回当前没有通过标识符。
 *
 * 当权限用户手动设置为永久拒绝时，此弹窗用于告知用户请到
 * 设置-xxx-权限-xxx 手动设为允许。
 */
public class RationaleDialog<I, O> {
    public final PermissionRequest<I, O> request;
    /**
     * Text of the dialog that sends the user to settings; that dialog shows only when
     * rationaleCancelAction is also set.
     */
    public CharSequence rationaleMessage;
    /**
     * Text of the retry dialog, which also needs deniedCancelAction.
     */
    public CharSequence deniedMessage;
    /**
     * Pre-request text, set through PermissionRequest.setRationale.
     */
    public CharSequence message;
    public Runnable rationaleCancelAction;
    public Runnable deniedCancelAction;

    public RationaleDialog(PermissionRequest<I, O> request) {
        this.request = request;
    }

    /**
     * The package URI limits the settings screen to this app's details page.
     */
    public final void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * The shared DialogConfig gravity is applied to the window after show.
     */
    public final void showDialog(AlertDialog dialog) {
        dialog.show();
        dialog.getWindow().setGravity(Permissions.getDialogConfig().getGravity());
    }

    public void showRationaleDialog() {
        // This guard means onRationaleCancelled always has an action to run; the same holds for
        // hasDenied in showDeniedDialog.
        if (!hasRationale()) return;
        AlertDialog rationaleDialog = new AlertDialog
                .Builder(request.activity, Permissions.getDialogConfig().getThemeRes())
                .setCancelable(false)
                .setMessage(rationaleMessage)
                .setPositiveButton(android.R.string.ok, this::onSettingsClicked)
                .setNegativeButton(android.R.string.cancel, this::onRationaleCancelled)
                .create();
        showDialog(rationaleDialog);
    }

    public void showDeniedDialog() {
        if (!hasDenied()) return;
        AlertDialog deniedDialog = new AlertDialog
                .Builder(request.activity, Permissions.getDialogConfig().getThemeRes())
                .setCancelable(false)
                .setMessage(deniedMessage)
                .setPositiveButton(android.R.string.ok, this::onDeniedRetry)
                .setNegativeButton(android.R.string.cancel, this::onDeniedCancelled)
                .create();
        showDialog(deniedDialog);
    }

    /**
     * There is no guard here because execute calls this only after hasMessage returns true.
     */
    public void showMessageDialog() {
        AlertDialog dialog = new AlertDialog
                .Builder(request.activity, Permissions.getDialogConfig().getThemeRes())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this::onMessageRetry)
                .setNegativeButton(android.R.string.cancel, this::onMessageCancelled)
                .create();
        showDialog(dialog);
    }

    private void onSettingsClicked(DialogInterface dialog, int which) {
        openAppSettings(request.activity);
    }

    private void onRationaleCancelled(DialogInterface dialog, int which) {
        rationaleCancelAction.run();
    }

    /**
     * Retrying goes through the headless fragment again, which re-locks orientation and returns to
     * onResult, so the denied dialog can reappear after each denial.
     */
    private void onDeniedRetry(DialogInterface dialog, int which) {
        request.getInvisibleFragment().requestPermissions(request);
    }

    private void onDeniedCancelled(DialogInterface dialog, int which) {
        deniedCancelAction.run();
    }

    private void onMessageRetry(DialogInterface dialog, int which) {
        request.getInvisibleFragment().requestPermissions(request);
    }

    private void onMessageCancelled(DialogInterface dialog, int which) {
        // 此处不变更权限的申请状态，仅提供通过当前的权限继续往下走的入口
        request.checkImmediately();
    }

    public boolean hasRationale() {
        return rationaleMessage != null && rationaleCancelAction != null;
    }

    public boolean hasDenied() {
        return deniedMessage != null && deniedCancelAction != null;
    }

    public boolean hasMessage() {
        return message != null;
    }
}
