/*
 * Edit text that shows a clear icon in its right drawable slot only while focused with non-empty
 * text, and empties the text when a touch is released over that slot. It listens to its own focus
 * and text changes, and onTextChanged uses the focus flag recorded by onFocusChange.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ixvirex.unionvipfusionclientlib.DrawableRes2

class UnionClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener,
    TextWatcher {

    /**
     * Kept even while hidden so it can be put back into the right slot.
     */
    private var clearIcon: Drawable? = null
    private var focused = false

    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            right,
            compoundDrawables[3]
        )
    }

    private fun initClearIcon() {
        // Prefers a right drawable from the layout and falls back to the library's clear icon.
        // Bounds are set because setCompoundDrawables draws with the drawable's own bounds.
        clearIcon = compoundDrawables[2]
        if (clearIcon == null) {
            clearIcon = ResourcesCompat.getDrawable(resources, DrawableRes2.clearIcon, null)
        }

        clearIcon?.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)

        setClearIconVisible(false)
        // Assigning another focus listener later replaces this one and stops focus from toggling
        // the icon.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    init {
        initClearIcon()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        focused = hasFocus
        if (hasFocus) {
            val hasText = text!!.isNotEmpty()
            setClearIconVisible(hasText)
        } else {
            setClearIconVisible(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * EditText 数据变化
     */

    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        if (focused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // 手指抬起时，若X坐标落在右侧清除按钮区域内，则清空文本
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                val x = event.x
                // The hit area spans the right drawable and its padding: with width 600,
                // paddingRight 20 and totalPaddingRight 80, a release at x between 520 and 580
                // clears.
                val isInnerWidth = x > width - totalPaddingRight && x < width - paddingRight
                if (isInnerWidth) {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
