/*
 * Caches bitmaps by MemoryCache.Key while holding each one only through a WeakReference, so it
 * never stops a bitmap from being garbage collected. Each key maps to a list of entries sorted
 * from largest size to smallest. get returns the largest entry whose bitmap is still reachable.
 * Both get and put are synchronized. A shared operation counter makes them sweep out cleared
 * references on every eleventh call after the last sweep.
 */
package memory

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

internal class WeakBitmapCache : BitmapCache {

    /**
     * For each key, entries are ordered by descending size; removeCollectedEntries drops keys
     * whose lists end up empty.
     */
    private val entries = mutableMapOf<MemoryCache.Key, ArrayList<BitmapEntry>>()
    private var operationCount = 0

    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        // A key that is not present returns null at once, without counting toward the next trim.
        val list = this.entries[key] ?: return null

        var result: MemoryCache.Value? = null
        // Walking from the front means the largest still-live bitmap wins, and cleared references
        // are skipped.
        for (entry in list) {
            val bitmap = entry.bitmapRef.get() ?: continue
            result = MemoryCache.Value(bitmap, entry.extras)
            break
        }

        maybeTrim()

        return result
    }

    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val list = this.entries.getOrPut(key) { ArrayList() }

        // The identity hash lets the update check compare ints before dereferencing the weak
        // reference.
        val bitmapHash = System.identityHashCode(bitmap)
        val newEntry = BitmapEntry(bitmapHash, WeakReference(bitmap), extras, size)

        // Insert the new element into the list ordered by size.
        var inserted = false
        for (i in list.indices) {
            val entry = list[i]
            // Skips entries larger than the new one. Example: with sizes [300, 100], putting 200
            // skips 300 and stops at 100, giving [300, 200, 100].
            if (size < entry.size) continue

            // An entry is replaced only when the entry at the insertion point holds this very
            // bitmap; in every other case the new entry is inserted before it.
            if (entry.hash == bitmapHash && entry.bitmapRef.get() === bitmap) {
                // This is an update to an existing entry, overwrite it in the list.
                list[i] = newEntry
            } else {
                // This is a new entry, insert it before the checked entry.
                list.add(i, newEntry)
            }

            inserted = true
            break
        }

        // Add the bitmap to the end of the list if it's smaller than all existing bitmaps.
        if (!inserted) {
            // A list that is empty or holds only larger entries gets the new entry at the end.
            list += newEntry
        }

        maybeTrim()
    }

    @VisibleForTesting
    fun removeCollectedEntries() {
        operationCount = 0
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val (_, list) = iterator.next()
            if (list.size > 1) {
                var numRemoved = 0
                for (i in list.indices) {
                    // numRemoved shifts the index after each removal. Example: for [a (cleared),
                    // b, c (cleared)], i=0 removes a, i=1 checks b at index 0, and i=2 removes c
                    // at index 1.
                    if (list[i - numRemoved].bitmapRef.get() == null) {
                        list.removeAt(i - numRemoved)
                        numRemoved++
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // Lists of size 0 or 1: the key is removed if the list is empty or its only bitmap
                // has been collected.
                val entry = list.firstOrNull()
                if (entry?.bitmapRef?.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    private fun maybeTrim() {
        // Post-increment means the sweep runs when the counter was already 10, that is on the 11th
        // operation after a reset, since removeCollectedEntries sets it back to 0.
        if (operationCount++ >= 10) {
            removeCollectedEntries()
        }
    }

    /**
     * Stores the identity hash and size at put time alongside the weak reference; size sets the
     * entry's place in the list, and extras are returned with the bitmap.
     */
    @VisibleForTesting
    internal class BitmapEntry(
        val hash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int,
    )
}
