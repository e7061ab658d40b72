package res;

import com.ixvirex.discount.R;

public class IconDefaults {
    public static final int smallIcon = R.drawable.update_notify_icon;
}
