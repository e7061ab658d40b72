/*
 * Returns the fully qualified SeckillViewModel class name as a constant string.
 */
package com.eltavo.discount.ui.main.seckill;

public final class SeckillViewModelName {
    public static String getClassName() {
        return "com.eltavo.discount.ui.main.seckill.SeckillViewModel";
    }
}
