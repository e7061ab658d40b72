/*
 * Hilt_SeckillActivity.inject() casts its component to this type to fill SeckillActivity's fields.
 */
package com.eltavo.discount.ui.main.seckill;

public interface SeckillActivity_GeneratedInjector {
    void inject(SeckillActivity seckillActivity);
}
