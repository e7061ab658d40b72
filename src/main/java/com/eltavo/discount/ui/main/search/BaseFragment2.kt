/*
 * Fragment base that inflates its layout from the constructor's layout id, then in onViewCreated
 * builds the subclass's ViewBinding by reflection from the view and passes it to initView.
 */
package com.eltavo.discount.ui.main.search

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment2<T : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {
    private var bindOnCreate: Boolean = true
    lateinit var binding: T

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseFragment2 directly with a concrete binding type, or the ParameterizedType cast
        // fails.
        javaClass.genericSuperclass.let {
            it as ParameterizedType

            // 通过泛型参数中的 ViewBinding 类反射调用其 bind 方法
            val bindingClass = it.actualTypeArguments[0]
            binding = (bindingClass as Class<T>).getDeclaredMethod("bind", View::class.java)
                .invoke(null, view) as T

            if (bindOnCreate) {
                initView(binding)
            }
        }
    }

    abstract fun initView(binding: T)
}
