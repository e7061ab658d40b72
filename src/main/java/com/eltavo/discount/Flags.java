/*
 * Holds two false constants; ADROI_TEST is inlined wherever read.
 */
package com.eltavo.discount;

public final class Flags {
    public static final Boolean defaultValue = Boolean.FALSE;

    public static final boolean ADROI_TEST = false;
}
