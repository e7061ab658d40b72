/*
 * Holds the seckill refresh interval of 180000 ms, which is 3 minutes, exposed through a static
 * getter.
 */
package com.eltavo.discount.ui.main.seckill;

public final class SeckillRefreshInterval {
    public static final int refreshIntervalMillis;

    static {
        refreshIntervalMillis = 180000;
    }

    public static final int getRefreshIntervalMillis() {
        return refreshIntervalMillis;
    }
}
