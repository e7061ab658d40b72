/*
 * Defines three channel constants; each stores a fixed integer code of 1, 2 or 3, which getType
 * returns.
 */
package com.eltavo.discount.ui.main.mine;

public enum ChanType {
    TYPE_JD(1),
    TYPE_TB(2),
    TYPE_PDD(3);
   private final int type;

    ChanType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
