/*
 * Gives a fragment its view binding lazily. The first read while a view exists calls the binding
 * class's static bind(View) by reflection and caches the result. An observer on the view lifecycle
 * owner clears that cache when the view is destroyed, so the next view gets a fresh binding. The
 * non-null wrapper forwards each read to it and asserts that a view exists.
 */
package com.eltavo.discount.utils.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
) : ReadOnlyProperty<Fragment, VB?> {
    private var binding: VB? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB? {
        if (thisRef.view != null && binding == null) {
            binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB
            thisRef.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                override fun onChanged(owner: LifecycleOwner?) {
                    // A null owner marks the view's destruction, and the observer then removes
                    // itself, so each cached binding has only one observer.
                    if (owner == null) {
                        binding = null
                        thisRef.viewLifecycleOwnerLiveData.removeObserver(this)
                    }
                }
            })
        }
        return binding
    }
}

/**
 * FragmentViewBindingDelegate for a binding read only while the view exists.
 */
class ViewBindingDelegate<VB : ViewBinding>(clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {
    private val delegate = FragmentViewBindingDelegate(clazz)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB = delegate.getValue(thisRef, property)!!
}
