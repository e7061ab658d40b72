package util;

public class StringUtils {

    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }
}
