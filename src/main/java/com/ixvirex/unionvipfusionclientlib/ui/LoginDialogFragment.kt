/*
 * Same login popup as a DialogFragment. It inflates the shared layout, makes the dialog window
 * centered, wrap-content and transparent once the view exists, and on login dismisses and sends a
 * LoginRequest to CommunicationManager. The package and name travel in the arguments bundle set by
 * create, and getters with an empty-string fallback read them. Both buttons dismiss with state
 * loss allowed, so a tap after the state is saved does not throw.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.IdRes
import com.ixvirex.unionvipfusionclientlib.LayoutRes2
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

class LoginDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView. Any access before then throws because it is lateinit.
     */
    private lateinit var rootLayout:ViewGroup
    // Kept in the arguments, so a fragment that the system recreates still has them
    private val vipPkg get() = arguments?.getString("vipPkg") ?: ""
    private val mealExpireName get() = arguments?.getString("mealExpireName") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        rootLayout = inflater.inflate(LayoutRes2.loginDialog, container, false) as ViewGroup

        rootLayout.findViewById<TextView>(IdRes.btnClose).setOnClickListener{onCloseClicked(it)}
        rootLayout.findViewById<TextView>(IdRes.btnLogin).setOnClickListener {onLoginClicked(it)}

        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and its window exist by this point. setupWindow uses !! on both, so the
        // fragment must be shown as a dialog, not embedded as a plain fragment.
        setupWindow()
    }


    private fun setupWindow() {
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Assigning the attributes back applies the gravity and size changes to the window.
        window.attributes = layoutParams
    }


    private fun onCloseClicked(v: View) {
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    /** 拉起登录页面 */
    private fun onLoginClicked(v: View) {
        dismissAllowingStateLoss()
        // Each getter reads the arguments at this moment. A missing key yields "" in the request.
        val loginRequest = LoginRequest(
            autoLogin = true, autoOpenVipCenter = true,
            vipPkg = vipPkg, vipName = mealExpireName
        )
        CommunicationManager.instance.login(loginRequest)
    }

    companion object {
        fun create(vipPkg: String, mealExpireName: String): LoginDialogFragment {
            val instance = LoginDialogFragment()
            // These keys must match the strings the getters read, or the values fall back to "".
            instance.arguments = bundleOf("vipPkg" to vipPkg, "mealExpireName" to mealExpireName)
            return instance
        }
    }
}
