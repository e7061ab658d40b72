/*
 * Supplies the SeckillViewModel class name as a key and throws if that name is null.
 */
package com.eltavo.discount.ui.main.seckill;

public final class SeckillViewModelKey {
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SeckillViewModelName.getClassName());
    }
}
