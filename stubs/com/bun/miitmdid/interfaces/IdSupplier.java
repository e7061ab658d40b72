// Stand-in for the MSA OAID SDK's IdSupplier (device id service, not rebuilt): the ids the device gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    /** The OAID, or "" when the device gives none. */
    String getOaid();
}
