/*
 * A LayoutInflater.Factory2 that creates views during inflation and adds support for four custom
 * fit*SystemWindow attributes. Creation first goes to the wrapped factory2, then to factory, and
 * then to reflection over the tag name, using a constructor cache and a shared argument array.
 * Once a view exists, its attributes are read; if any fit flag is set, an insets listener pads the
 * matching sides by the system bar insets. The lazy holders use LazyThreadSafetyMode.NONE and
 * constructorArgs is shared between calls, so the class does no locking of its own.
 */
package insets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.resources.ResourceIds
import java.lang.reflect.Constructor

/**
 * 拦截factory
 *
 * 添加fitsSystemWindow的解析功能
 */
class InsetsLayoutFactory : LayoutInflater.Factory2 {

    /**
     * applyInsets does not depend on instance state, so it sits in the companion object and the
     * listener lambda calls it directly.
     */
    companion object {

        /**
         * 处理padding
         */
        private fun applyInsets(
            isFitLeftSystemWindow: Boolean,
            originPadding: Insets,
            isFitTopSystemWindow: Boolean,
            isFitRightSystemWindow: Boolean,
            isFitBottomSystemWindow: Boolean,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // 处理padding
            val un = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding is always computed from the padding captured at inflation rather than the
            // view's current padding, so repeated dispatches do not add up. Example: original top
            // padding 8 with a 24 px status bar gives 32 on every dispatch.
            v.setPadding(
                if (isFitLeftSystemWindow) originPadding.left + un.left else originPadding.left,
                if (isFitTopSystemWindow) originPadding.top + (un.top) else originPadding.top,
                if (isFitRightSystemWindow) originPadding.right + (un.right) else originPadding.right,
                if (isFitBottomSystemWindow) originPadding.bottom + (un.bottom) else originPadding.bottom
            )
            // The insets are returned unchanged and so are not consumed; child views still receive
            // them.
            return insets
        }
    }

    /**
     * Delegate factories set from outside; onCreateView asks them before falling back to
     * reflection.
     */
    var factory: LayoutInflater.Factory? = null
    var factory2: LayoutInflater.Factory2? = null

    /**
     * Scratch array for the (Context, AttributeSet) constructor call; createViewFromTag fills it
     * before each createView and clears it in its finally block.
     */
    private val constructorArgs by lazy(LazyThreadSafetyMode.NONE) {
        arrayOfNulls<Any>(2)
    }
    private val constructorSignature by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(Context::class.java, AttributeSet::class.java)
    }
    /**
     * Keyed by the bare tag name without its package prefix, so once "Button" resolves under one
     * prefix, that constructor is reused on every later lookup of "Button". Names that fail to
     * load are not cached and are tried again on each inflation.
     */
    private val constructorCache by lazy(LazyThreadSafetyMode.NONE) {
        mutableMapOf<String, Constructor<out View>>()
    }

    /**
     * 反射创建View
     */
    private fun createView(context: Context, name: String, prefix: String?): View? {
        var constructor = constructorCache[name]

        return try {
            // A missing class, a class that is not a View, or one without a (Context,
            // AttributeSet) constructor all throw here; the catch logs the failure and returns
            // null.
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                val clazz = context.classLoader.loadClass(
                    if (prefix != null) (prefix + name) else name
                ).asSubclass(View::class.java)
                constructor = clazz.getConstructor(*constructorSignature)
                constructorCache[name] = constructor
            }
            constructor?.apply {
                isAccessible = true
            }?.newInstance(*constructorArgs)
        } catch (e: Exception) {
            Log.w("Insetter", "cannot create 【$name】 : ")
            null
        }
    }

    private fun createViewFromTag(context: Context, name: String, attrs: AttributeSet): View? {
        var viewName = name
        if (TextUtils.isEmpty(viewName)) return null
        // Handles the generic <view class="..."> tag, where the real class name is in the class
        // attribute.
        if (viewName == "view") {
            viewName = attrs.getAttributeValue(null, "class")
        }

        try {
            constructorArgs[0] = context
            constructorArgs[1] = attrs

            // A name without a dot is a framework class, tried under platform packages in turn:
            // "TextView" resolves as android.widget.TextView. A dotted name is loaded exactly as
            // written.
            if (-1 == viewName.indexOf('.')) {
                var view: View? = null
                // If it's a View, View是平台基础控件；
                if ("View" == viewName)
                    view = createView(context, viewName, "android.view.")
                if (view == null)
                    // If it's a Widget, 常见的UI控件都在这；
                    view = createView(context, viewName, "android.widget.")
                if (view == null)
                    // If it's a WebKit,  内置 Chrom 引擎;
                    view = createView(context, viewName, "android.webkit.")
                if (view == null)
                    view = createView(context, viewName, "android.view.")
                return view
            } else {
                // 自定义View
                return createView(context, viewName, null)
            }
        } catch (e: Exception) {
            Log.w("Insetter", "cannot create 【$viewName】 : ")
            return null
        } finally {
            // Don't retain references on context.
            constructorArgs[0] = null
            constructorArgs[1] = null
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The three-argument form forwards with a null parent, so both entry points share one
        // path.
        return onCreateView(null, name, context, attrs)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // 取值优先级：factory2 > factory > 自行反射创建

        // 首先采用 factory2
        var view = factory2?.onCreateView(parent, name, context, attrs)
        if (view == null)
            // If factory2 returns null with the parent, it is asked again without one.
            view = factory2?.onCreateView(null, name, context, attrs)

        // 其次 factory，默认情况下为null
        if (view == null) {
            // If every path returns null, LayoutInflater creates the view itself, and the fit
            // attributes are not applied to that view.
            view = factory?.onCreateView(name, context, attrs) ?: createViewFromTag(context, name, attrs)
        }

        // 最后样式处理
        if (view != null) {
            // Attributes are read through the view's own context, so its theme applies when the
            // attributes are resolved.
            val context = view.context
            // 自定义属性：fitLeftSystemWindow、fitTopSystemWindow、fitRightSystemWindow、fitBottomSystemWindow
            val typeArray = context.obtainStyledAttributes(attrs, ResourceIds.Insets)
            val isFitLeftSystemWindow =
                typeArray.getBoolean(ResourceIds.Insets_fitLeftSystemWindow, false)
            val isFitTopSystemWindow =
                typeArray.getBoolean(ResourceIds.Insets_fitTopSystemWindow, false)
            val isFitRightSystemWindow =
                typeArray.getBoolean(ResourceIds.Insets_fitRightSystemWindow, false)
            val isFitBottomSystemWindow =
                typeArray.getBoolean(ResourceIds.Insets_fitBottomSystemWindow, false)
            // The TypedArray is recycled as soon as the four flags are read, before the listener
            // is set up.
            typeArray.recycle()
            // 包含至少一个
            if (isFitLeftSystemWindow || isFitTopSystemWindow || isFitRightSystemWindow || isFitBottomSystemWindow) {
                // The XML padding is captured once here and stays in the listener's closure as the
                // base for every insets pass.
                val originPadding =
                    Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                // 设置OnApplyWindowInsetsListener监听
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->

                    applyInsets(
                        isFitLeftSystemWindow,
                        originPadding,
                        isFitTopSystemWindow,
                        isFitRightSystemWindow,
                        isFitBottomSystemWindow,
                        v,
                        insets
                    )
                }
            }
        }
        return view
    }
}
