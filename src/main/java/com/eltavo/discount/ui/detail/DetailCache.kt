/*
 * Holds one process-wide CacheData; reading it before any assignment throws.
 */
package com.eltavo.discount.ui.detail

object DetailCache {
    //临时存储的缓存数据
    lateinit var cacheData:CacheData
}
