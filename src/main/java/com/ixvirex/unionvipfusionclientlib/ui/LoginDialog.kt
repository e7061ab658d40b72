/*
 * Shows a centered, wrap-content popup with a close button and a login button, built from the
 * shared login layout. Pressing login dismisses the popup and hands a LoginRequest to
 * CommunicationManager, carrying the package and name given to create. Those two values live only
 * in plain fields. create must set them before the user taps login.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.IdRes
import com.ixvirex.unionvipfusionclientlib.LayoutRes2
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

class LoginDialog(
    context: Context, theme: Int = 0
) : Dialog(context, theme) {
    /**
     * Stays empty unless create sets it. Held only in memory, so it is not kept if the dialog is
     * rebuilt.
     */
    private var vipPkg = ""
    private var mealExpireName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.loginDialog)
        setupWindow()
        findViewById<TextView>(IdRes.btnClose).setOnClickListener {onCloseClicked(it)}
        findViewById<TextView>(IdRes.btnLogin).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {onLoginClicked(v)}
        })
    }

    private fun setupWindow() {
        // The window is nullable here, so the layout is only adjusted when it is present.
        val window = this.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /** 拉起登录页面 */
    private fun onLoginClicked(v: View?) {
        // Dismissing first closes the popup whatever the login call then does.
        dismiss()
        // Both auto flags are always true. The package and name come from the fields, so they are
        // empty strings if the dialog was built without create.
        val loginRequest = LoginRequest(
            autoLogin = true, autoOpenVipCenter = true,
            vipPkg = vipPkg, vipName = mealExpireName
        )
        CommunicationManager.instance.login(loginRequest)
    }

    companion object {
        fun create(
            context: Context,
            vipPkg: String,
            mealExpireName: String
        ): LoginDialog {
            // The fields are assigned after construction. That works because they are read only
            // when login is clicked.
            val instance = LoginDialog(context)
            instance.vipPkg = vipPkg
            instance.mealExpireName = mealExpireName
            return instance
        }
    }
}
