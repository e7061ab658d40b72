package com.ixvirex.unionvipfusionclientlib

import aidl.IVipService

/**
 * The connected host service as the manager keeps it.
 */
class VipServiceProxy(service: IVipService) : IVipService by service
