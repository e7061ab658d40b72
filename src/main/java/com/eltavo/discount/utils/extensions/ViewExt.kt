/*
 * View helpers: a click listener throttled through a flow tied to the view's lifecycle scope, a
 * dp-to-pixel conversion that uses system display metrics, and a RecyclerView decoration that
 * applies dp spacing.
 */
package com.eltavo.discount.utils.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose

fun View.debounceClick(thresholdMillis: Long = 800L, listener: (View) -> Unit) {
    // Each click feeds the flow, so with the default 800 ms, clicks within 800 ms of a handled
    // click are ignored.
    callbackFlow<Unit> {
        setOnClickListener { trySend(Unit) }
        // When the lifecycle scope cancels collection, the click listener is removed.
        awaitClose {
            setOnClickListener(null)
        }
    }
        .throttleFirst(thresholdMillis)
        .onEach {
            listener(this@debounceClick,)
        }
        .launchIn(findViewTreeLifecycleOwner()!!.lifecycleScope)
}

// dp 转 px 的函数
fun dpToPx(dp: Int): Int {
    // Uses the system density, so at density 2.5 a value of 5 dp gives 12.5 and truncates to 12
    // px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

// 创建使用 dp 设置 outRect 的间隔装饰器
fun createSpacingDecoration(
    left: Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0, topForFirstItem: Boolean = true
): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,

            ) {
            // Super zeroes outRect, so the first item keeps a top of 0 when topForFirstItem is
            // false.
            super.getItemOffsets(outRect, view, parent, state)

            // 每个 item 或除第一个外的 item 设置顶部间距
            if (topForFirstItem) {
                outRect.top = dpToPx(top) // 每个 item 都设置顶部间距
            } else if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = dpToPx(top) // 非第一个 item 设置顶部间距
            }

            // 设置统一的底部、左侧和右侧间距
            outRect.bottom = dpToPx(bottom)
            outRect.left = dpToPx(left)
            outRect.right = dpToPx(right)
        }
    }
}
