package res;

import com.ixvirex.discount.R;

/**
 * Theme attributes whose colours the privacy dialog uses.
 */
public class PrivacyDialogColors {
    public static final int ICON_TINT = R.attr.colorPrimary;
    public static final int LINK_COLOR = R.attr.colorAccent;
}
