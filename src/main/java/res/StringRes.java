package res;

import com.ixvirex.discount.R;

/**
 * The self-update's texts.
 */
public class StringRes {
    public static final int cancelledText = R.string.update_download_cancelled;
    public static final int failedText = R.string.update_download_failed;
    public static final int titleFormat = R.string.updateself_download_sucessed;
    public static final int versionFormat = R.string.updateself_version_code;
    public static final int sizeFormat = R.string.updateself_version_size;
    public static final int updateTitle = R.string.update_install_ok_title;
    public static final int contentFormat = R.string.update_install_ok_content;
    public static final int downloadActionText = R.string.update_action_cancel;
    public static final int installNowText = R.string.update_action_install;
    public static final int mobilePausedText = R.string.update_paused_mobile;
    public static final int wifiPausedText = R.string.update_paused_network;
    public static final int pauseActionText = R.string.update_action_continue;
    public static final int networkErrorMessage = R.string.updateself_network_error;
}
