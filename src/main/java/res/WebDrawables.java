package res;

import com.ixvirex.discount.R;

/**
 * Error icons of the privacy pages' WebActivity.
 */
public class WebDrawables {
    public static final int iconServerUnreachable = R.drawable.ic_refresh_network;
    public static final int iconNetworkUnavailable = R.drawable.ic_dismiss_network;
}
