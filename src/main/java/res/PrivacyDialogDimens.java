package res;

import com.ixvirex.discount.R;

public class PrivacyDialogDimens {
    public static final int DIALOG_WIDTH = R.dimen.privacy_dialog_width;
}
