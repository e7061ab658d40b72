package com.eltavo.discount.utils.extensions

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

// Inflates VB through its generated static inflate(LayoutInflater) method
inline fun <reified VB : ViewBinding> ComponentActivity.viewBinding(): () -> VB = {
    val inflater = layoutInflater
    val method = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    method.invoke(null, inflater) as VB
}
