package app.delegate;

import kotlin.reflect.KProperty;

/**
 * 访问对象属性的代理类
 */
public interface PropertyDelegate<T,V> {
    V getValue(T t, KProperty<?> property);
}
