/*
 * Wraps a value that take() hands out only on its first call; every later call returns null.
 */
package com.eltavo.discount.utils;

public final class OnceValue<T> {
    public final T value;
    public boolean delivered;

    public OnceValue(T value) {
        this.value = value;
    }

    /**
     * 取走数据，只会成功一次
     *
     * @return 成功时返回原值，失败返回 null
     */
    public final T take() {
        if (delivered) return null;
        delivered = true;
        return value;
    }
}
