package adapter

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The price sort arrow of the search results: state 0 draws the icon as it is, 1 (ascending)
 * marks its upper half in the given color, 2 (descending) its lower half.
 */
class ArrowSpan(private val icon: Drawable, color: Int) : Drawable() {
    private val marked = icon.constantState!!.newDrawable().mutate().apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    var state = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        icon.draw(canvas)
        if (state == 0) return
        val middle = bounds.centerY()
        canvas.save()
        if (state == 1) canvas.clipRect(bounds.left, bounds.top, bounds.right, middle)
        else canvas.clipRect(bounds.left, middle, bounds.right, bounds.bottom)
        marked.draw(canvas)
        canvas.restore()
    }

    override fun onBoundsChange(bounds: Rect) {
        icon.bounds = bounds
        marked.bounds = bounds
    }

    override fun getIntrinsicWidth() = icon.intrinsicWidth

    override fun getIntrinsicHeight() = icon.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        icon.alpha = alpha
        marked.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
