// Stand-in for the ADroi ad SDK's ADroiPolyConstant (ad service, not rebuilt): network type codes.
package com.adroi.polyunion;

public final class ADroiPolyConstant {
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_3G = 3;
    public static final int NETWORK_TYPE_4G = 4;
    public static final int NETWORK_TYPE_5G = 5;
}
