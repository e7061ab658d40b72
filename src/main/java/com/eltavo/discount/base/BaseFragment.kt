/*
 * Fragments built on this base switch their layout between loading, empty, error and content
 * states through a LoadSir LoadService. showLoading registers the service on first use, so it must
 * run before the other state methods, which do nothing while loadService is null. onDestroyView
 * drops the service so that the next view registers a new one.
 */
package com.eltavo.discount.base

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ixvirex.discount.R
import com.eltavo.discount.utils.extensions.debounceClick
import com.eltavo.discount.utils.load.EmptyCallback
import com.eltavo.discount.utils.load.ErrorCallback
import com.eltavo.discount.utils.load.LoadingCallback

/**
 * Fragment 基类
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    var loadService: LoadService<*>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        loadService = null
    }

    protected open fun showEmpty(emptyStr: String?) {
        loadService?.showCallback(EmptyCallback::class.java)
    }

    protected open fun showError(errorStr: String?, reloadAction: (View) -> Unit) {
        loadService?.showCallback(ErrorCallback::class.java)
        // The error view is filled on each call with the latest message and retry action.
        loadService?.setCallBack(ErrorCallback::class.java) { context: Context, view: View ->
            showErrorView(errorStr, reloadAction, context, view)
        }
    }

    private fun showErrorView(
        errorStr: String?,
        reloadAction: (View) -> Unit,
        context: Context?,
        view: View
    ) {
        view.findViewById<TextView>(R.id.textViewErrorStr).text = errorStr
        val btnRetry: View = view.findViewById(R.id.btnRetry)
        // The retry button passes its own view to reloadAction.
        btnRetry.debounceClick {
            reloadAction(it)
        }
    }


    protected open fun showLoading(view: View, reloadAction: (View) -> Unit) {
        // Registration happens only once per view, and later calls just show the loading state
        // again.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(view) {
                reloadAction(it)
            }
        }
        loadService?.showCallback(LoadingCallback::class.java)
    }


    protected open fun showContent() {
        loadService?.showSuccess()
    }

}
