/*
 * Exposes one shared INSTANCE of a BaseItem subclass that is built with the argument 0.
 */
package com.eltavo.discount.ui.main.mine;

public final class DefaultHistoriesSerializer extends BaseItem {
  public static final DefaultHistoriesSerializer INSTANCE = new DefaultHistoriesSerializer();

  public DefaultHistoriesSerializer() {
    super(0);
  }
}
