/*
 * Holds the theme and window gravity shared by every permission dialog; RationaleDialog reads the
 * single instance through Permissions.getDialogConfig each time it builds a dialog, so changes
 * reach dialogs built afterwards.
 */
package permissions;

import android.view.Gravity;

import androidx.annotation.StyleRes;

public class DialogConfig {
    @StyleRes
    public int themeRes;
    public int gravity = Gravity.CENTER;

    public DialogConfig() {
    }

    @StyleRes
    public int getThemeRes() {
        return themeRes;
    }

    public int getGravity() {
        return gravity;
    }

    public static DialogConfig getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        /**
         * Not final, so assigning a new config here replaces the one later dialogs read.
         */
        public static DialogConfig INSTANCE = new DialogConfig();
    }
}
