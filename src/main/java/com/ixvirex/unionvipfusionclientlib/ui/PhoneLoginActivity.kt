/*
 * Drives a login screen that uses a phone number and a verification code. One text watcher enables
 * the verify and login buttons by input length. Clicks hand the inputs to VipPhoneViewModel, whose
 * LiveData results become toasts, a 60-second resend countdown and dismissal of the shared
 * progress dialog. Both button actions require the protocol checkbox, and a successful login toast
 * closes the screen.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.ColorRes
import com.ixvirex.unionvipfusionclientlib.IdRes
import com.ixvirex.unionvipfusionclientlib.LayoutRes2
import com.ixvirex.unionvipfusionclientlib.StringRes
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.util.EditTextUtils
import com.ixvirex.unionvipfusionclientlib.util.ProgressDialogHelper
import com.ixvirex.unionvipfusionclientlib.util.ToastUtil
import com.ixvirex.unionvipfusionclientlib.util.ViewModelFactories

class PhoneLoginActivity : FragmentActivity(), TextWatcher, View.OnClickListener {
    private lateinit var mPhoneNumEditText: UnionClearEditText
    private lateinit var mEtVerityCode: UnionClearEditText
    private lateinit var mGetVerifiedBtn: TextView
    private lateinit var mLoginBtn: TextView
    private lateinit var mCheckBox: android.widget.CheckBox

    private var loginRequested = false

    private val verifyCodeLength = 6
    private val phoneNumberLength = 11

    /**
     * Built with this activity at construction; configuration changes are forwarded to it from
     * onConfigurationChanged.
     */
    private val captcha = TallalixCaptcha(this)

    private val viewModel by viewModels<VipPhoneViewModel> {
        ViewModelFactories.getInstance().createFactory(this)
    }

    /**
     * Lazy so the timer, whose callbacks write to mGetVerifiedBtn, is only created after onCreate
     * has bound the views.
     */
    private val countDownTimer: CountDownTimer by lazy { createCountDownTimer() }

    private fun createCountDownTimer(): CountDownTimer {
        // Runs 60 seconds with a tick each second; onTick shows whole seconds left, e.g. 42,500 ms
        // remaining displays 42 through the resendCountdown format.
        return object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mGetVerifiedBtn.text = getString(StringRes.resendCountdown, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // When the countdown ends, the button's label and enabled state are rebuilt from
                // the current phone length rather than simply re-enabled.
                updateVerifyButton()
            }
        }
    }

    private fun updateVerifyButton() {
        val phoneNum = mPhoneNumEditText.text.toString().trim()
        if (phoneNum.length == phoneNumberLength) {
            mGetVerifiedBtn.isEnabled = true
            mGetVerifiedBtn.setTextColor(AppCompatResources.getColorStateList(this, ColorRes.verifyButtonEnabled))
        } else {
            mGetVerifiedBtn.isEnabled = false
            mGetVerifiedBtn.setTextColor(AppCompatResources.getColorStateList(this, ColorRes.verifyButtonDisabled))
        }
        mGetVerifiedBtn.setText(StringRes.getVerificationCode)
    }

    /**
     * Shared by both fields, so every edit re-evaluates both buttons: verify needs a trimmed phone
     * of exactly 11 characters, and login needs that plus a trimmed code of exactly 6, e.g. an
     * 11-character phone with a 5-character code keeps login disabled.
     */
    override fun afterTextChanged(editable: Editable?) {
        val phoneNum = mPhoneNumEditText.text.toString().trim()
        if (phoneNum.length == phoneNumberLength) {
            mGetVerifiedBtn.isEnabled = true
            mGetVerifiedBtn.setTextColor(AppCompatResources.getColorStateList(this, ColorRes.verifyButtonEnabled))
        } else {
            mGetVerifiedBtn.isEnabled = false
            mGetVerifiedBtn.setTextColor(AppCompatResources.getColorStateList(this, ColorRes.verifyButtonDisabled))
        }
        val verifyCode = mEtVerityCode.text.toString().trim()
        mLoginBtn.isEnabled = phoneNum.length == phoneNumberLength && verifyCode.length == verifyCodeLength
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The progress dialog is dismissed here only if no login was requested; after a login click it
     * is left for the loginResult observer.
     */
    override fun finish() {
        if (loginRequested.not()) {
            ProgressDialogHelper.dismiss()
        }
        super.finish()
    }

    /**
     * Both buttons are gated on the protocol checkbox; without it a hint toast is shown and the
     * keyboard hidden instead of sending any request.
     */
    override fun onClick(view: View?) {
        if (view == mGetVerifiedBtn) {
            if (mCheckBox.isChecked) {
                // The raw phone text is passed, not the trimmed value used for the length checks.
                viewModel.requestVerityCode(mPhoneNumEditText.text.toString(), captcha)
            } else {
                ToastUtil.showResString(this, StringRes.agreeProtocolHint)
                EditTextUtils.hideKeyboard(mEtVerityCode)
            }
        } else if (view == mLoginBtn) {
            if (mCheckBox.isChecked) {
                // Set before the request so a later finish no longer dismisses the progress dialog
                // itself.
                loginRequested = true
                viewModel.performLogin(
                    mPhoneNumEditText.text.toString(),
                    mEtVerityCode.text.toString(),
                    packageName
                )
            } else {
                ToastUtil.showResString(this, StringRes.agreeProtocolHint)
                EditTextUtils.hideKeyboard(mEtVerityCode)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        captcha.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.activityPhoneLogin)
        mPhoneNumEditText = findViewById(IdRes.et_phone_num)
        mEtVerityCode = findViewById(IdRes.etVerificationCode)
        mGetVerifiedBtn = findViewById(IdRes.getVerifiedBtn)
        mCheckBox = findViewById(IdRes.checkBox)
        mLoginBtn = findViewById(IdRes.loginBtn)
        val registerButton = findViewById<TextView>(IdRes.registerBtn)
        val forgetPwdBtn = findViewById<TextView>(IdRes.forgetPwdBtn)
        val protocolTxt = findViewById<TextView>(IdRes.protocolText)
        protocolTxt.movementMethod = LinkMovementMethod.getInstance()

        ProgressDialogHelper.dismiss()

        mPhoneNumEditText.addTextChangedListener(this)
        mEtVerityCode.addTextChangedListener(this)
        mGetVerifiedBtn.setOnClickListener(this)
        mLoginBtn.setOnClickListener(this)

        // Each TOAST value maps to a string resource, with any unlisted value falling back to the
        // default; only LOGIN_SUCCESS also closes the screen after showing its message.
        viewModel.toast.observe(this) { toast ->
            val id = when (toast) {
                TOAST.EMPTY_PHONE_NUMBER -> StringRes.emptyPhoneNumber
                TOAST.INVALIDATE_PHONE_NUMBER -> StringRes.invalidPhoneNumber
                TOAST.LOGIN_ERR -> StringRes.loginError
                TOAST.LOGIN_SUCCESS -> StringRes.loginSuccess
                TOAST.LOGIN_PHONE_ERR -> StringRes.loginPhoneError
                TOAST.VERITY_CODE_ERR -> StringRes.verifyCodeError
                else -> StringRes.toastDefault
            }
            ToastUtil.showResString(this, id)
            if (toast == TOAST.LOGIN_SUCCESS) {
                finish()
            }
        }

        // START starts the lazy countdown; any other state cancels it, and cancelling does not run
        // onFinish.
        viewModel.countDownState.observe(this) { state ->
            if (state == CountDownTimerState.START) {
                countDownTimer.start()
            } else {
                countDownTimer.cancel()
            }
        }

        // Whatever the login outcome, the progress dialog is dismissed once a result arrives.
        viewModel.loginResult.observe(this) {
            ProgressDialogHelper.dismiss()
        }
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
        ProgressDialogHelper.attach(null)
    }
}
