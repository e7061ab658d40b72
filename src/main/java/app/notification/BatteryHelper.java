/*
 * Reports whether the device is charging or its battery level is above a given fraction, using the
 * sticky battery-changed broadcast. isBatteryAbove is the variant that always includes the
 * charging and plug checks.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryHelper {
    public static boolean checkBatteryAbove(Context context, float percent, boolean screenOff) {

        // With a null receiver this registers nothing and just returns the current sticky battery
        // intent.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int currLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL,-1);
        int maxLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE,-1);
// 如果是充電
        boolean isCharging = false;
        boolean usbCharge = false;
        boolean acCharge = false;
        // When screenOff is true, charging status and plug type are not read, so only the level
        // decides the result.
        if (!screenOff) {
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING|| status == BatteryManager.BATTERY_STATUS_FULL;
            int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            usbCharge = plugged == BatteryManager.BATTERY_PLUGGED_USB;
            // 是否是充電器充電
            acCharge = plugged == BatteryManager.BATTERY_PLUGGED_AC;
        }

        // percent is a fraction, not a whole number: level 45 of scale 100 gives 0.45, which
        // passes 0.3. A missing extra stays -1 and fails the level test.
        return isCharging || usbCharge || acCharge || maxLevel > 0 && currLevel > 0 &&
                (float) currLevel / maxLevel > percent;
    }
    public static boolean isBatteryAbove(Context context, float percent) {
        return checkBatteryAbove(context, percent, false);
    }
}
