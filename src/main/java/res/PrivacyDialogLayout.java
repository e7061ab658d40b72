package res;

import com.ixvirex.discount.R;

/**
 * The privacy dialog's layouts and the ids of its permission rows.
 */
public class PrivacyDialogLayout {
    public static final int PRIVACY_DIALOG = R.layout.privacy_dialog;
    public static final int PRIVACY_ITEM = R.layout.privacy_dialog_item;
    public static final int ITEM_ICON = R.id.privacy_item_icon;
    public static final int ITEM_TITLE = R.id.privacy_item_title;
    public static final int ITEM_DESC = R.id.privacy_item_desc;
}
