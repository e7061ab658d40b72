/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.eltavo.discount;

public final class PlaceholderMarkerP {}
