package res;

import com.ixvirex.discount.R;

/**
 * Texts of the privacy dialog and of the page it opens.
 */
public class PrivacyDialogStrings {
    public static final int AGREE_TEXT = R.string.privacy_agree;
    public static final int DISAGREE_TEXT = R.string.privacy_disagree;
    public static final int serverUnreachable = R.string.load_failed_and_try_again;
    public static final int networkUnavailable = R.string.no_network;
    public static final int invalidUrl = R.string.null_intent;
}
