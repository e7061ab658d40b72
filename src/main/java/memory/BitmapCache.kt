package memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

internal interface BitmapCache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
