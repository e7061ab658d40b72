/*
 * Final class with no members, holding no state and no behavior.
 */
package com.eltavo.discount;

public final class DummyModuleC {}
