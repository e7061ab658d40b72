/*
 * Small string helpers for notification text: trimming multi-line text, cutting a variant at its
 * first underscore, and formatting a fraction as a whole percent.
 */
package app.notification;

import java.text.NumberFormat;

import util.StringUtils;

public class FormatUtil {
    public static final NumberFormat percentFormat = NumberFormat.getPercentInstance();

    static {
        // With no fraction digits, 0.456f is shown as 46 percent in the locale's percent format.
        percentFormat.setMaximumFractionDigits(0);
    }


    public static final String formatMultiline(String text) {
        String trim = StringUtils.trim(text);
        // Null or blank input after trimming yields "" rather than null.
        return StringUtils.isEmpty(trim) ? "" : "" + StringUtils.replace(trim, "\n", "\n");
    }


    public static final String trimVariant(String variant) {
        if (StringUtils.isEmpty(variant)) {
            return "";
        }
        // Keeps only the text before the first underscore, so "pro_v2" becomes "pro".
        return variant.indexOf("_") == -1 ? variant : variant.substring(0, variant.indexOf("_"));
    }


    public static final String formatPercent(float percent) {
        return percentFormat.format(percent);
    }
}
