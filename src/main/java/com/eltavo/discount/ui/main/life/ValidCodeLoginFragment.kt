/*
 * A login screen where the user signs in with a phone number and a verification code. initView
 * connects each view to its handler. Text watchers on both fields decide which buttons are
 * enabled. The agree checkbox must be ticked before a code request or login is sent; otherwise the
 * agreement tip is shown. A countdown from the fragment-scoped view model swaps the code button
 * for a seconds label. A successful login asks the activity-scoped view model for mall data, and
 * the activity finishes as soon as mallUrl emits.
 */
package com.eltavo.discount.ui.main.life

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.ValidLoginFragmentBinding
import com.ixvirex.discount.R
import com.eltavo.discount.ui.main.mine.settings.WebActivity
import toast.ToastUtils2

class ValidCodeLoginFragment : ValidCodeLoginFragmentBase<ValidLoginFragmentBinding>(R.layout.fragment_valid_login) {

    private val loginViewModel by viewModels<ValidCodeLoginViewModel>()
    private val lifeViewModel by activityViewModels<LifeVewModel>()
    private val navArgs by navArgs<ValidCodeLoginFragmentArgs>()

    /**
     * Filled from the navigation argument and used only to prefill etPhone. Later requests read
     * the field's current text instead.
     */
    private var phone = ""

    override fun initView(binding: ValidLoginFragmentBinding) = with(binding) {
        phone = navArgs.phone
        closeButton.setOnClickListener(::onBackClick)
        etPhone.setText(phone)
        // Inside these lambdas `this` is the binding from `with`, so each handler gets the same
        // binding object.
        agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeCheckedChanged(this, buttonView, isChecked)
        }
        tvObtainValidCode.setOnClickListener {
            onObtainCodeClick(this, it)
        }
        ibPhoneClear.setOnClickListener {
            clearPhone(this, it)
        }
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty phone disables the code request and hides the clear icon. The login button
            // is then checked again, because the phone is one of its two inputs.
            override fun afterTextChanged(editable: Editable?) {
                if(editable.isNullOrEmpty()) {
                    tvObtainValidCode.isEnabled = false
                    ibPhoneClear.isGone = true
                } else {
                    tvObtainValidCode.isEnabled = true
                    ibPhoneClear.isGone = false
                }
                // Inside the anonymous TextWatcher, `this` is the watcher, so `this@with` is
                // needed to reach the binding.
                updateLoginButton(this@with)
            }
        })
        etValidCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) { updateLoginButton(this@with) }
        })
        loginButton.setOnClickListener {
            onLoginClick(this, it)
        }
        val sourceText = getString(R.string.have_to_agree)
        val spannableString = SpannableString.valueOf(sourceText)

        val text1 = getString(R.string.user_agree_title2)
        val text2 = getString(R.string.privacy_policy_title2)

        var startIndex = 0
        // The lambda stores indexOf's result in startIndex and then tests it, so each match is
        // found, spanned and skipped past. For example, with a title of length 6 found at 10, the
        // span covers 10 to 16 and the next search starts at 16.
        while ({ startIndex = sourceText.indexOf(text1, startIndex); startIndex }() != -1) {
            // A new span object is created for every match. Setting the same span object again on
            // a Spannable moves it instead of adding a second one.
            spannableString.setSpan(userAgreementSpan(), startIndex, startIndex + text1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            startIndex += text1.length
        }

        startIndex = 0
        while ({ startIndex = sourceText.indexOf(text2, startIndex); startIndex }() != -1) {
            spannableString.setSpan(privacyPolicySpan(), startIndex, startIndex + text2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            startIndex += text2.length
        }

        haveToAgreeText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        haveToAgreeText.movementMethod = LinkMovementMethod.getInstance()
        loginViewModel.countdown.observe(viewLifecycleOwner) { seconds ->
            when (seconds) {
                // Zero restores the request button with its "obtain once" label.
                0 -> {
                    tvObtainValidCode.text = getString(R.string.once_obtain)
                    tvObtainValidCode.visibility = View.VISIBLE
                    tvWaitTime.visibility = View.GONE
                }

                else -> {
                    // -1 leaves the views untouched. Any other value shows the remaining time; for
                    // example, 42 shows "42s" in place of the button.
                    if(seconds != -1) {
                        tvObtainValidCode.visibility = View.GONE
                        tvWaitTime.visibility = View.VISIBLE
                        tvWaitTime.text = "${seconds}s"
                    }
                }
            }
        }
        loginViewModel.loginResult.observe(viewLifecycleOwner) { success ->
            if(success) {
                lifeViewModel.obtainMallData()
            } else {
                rlProgress.isGone = true
                ToastUtils2.show("失败")
            }
            // 登录结果返回
        }
        // Any emitted URL finishes the activity; the URL value itself is ignored.
        lifeViewModel.mallUrl.observe(viewLifecycleOwner, ::closeOnSuccess)
    }

    private fun updateLoginButton(binding: ValidLoginFragmentBinding) {
        val phone = binding.etPhone.text.toString()
        val code = binding.etValidCode.text.toString()
        // isNotBlank treats whitespace as empty, so a phone of "  " enables the code button (that
        // watcher uses isNullOrEmpty) but not login.
        binding.loginButton.isEnabled =  phone.isNotBlank() && code.isNotBlank()
    }

    private fun closeOnSuccess(s: String) {
        requireActivity().finish()
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun clearPhone(binding: ValidLoginFragmentBinding, view: View) {
        // Setting empty text fires the phone watcher, which hides this icon and disables both
        // buttons.
        binding.etPhone.setText("")
    }

    private fun onAgreeCheckedChanged(binding: ValidLoginFragmentBinding, buttonView: CompoundButton?, isChecked: Boolean) {
        // Ticking the box hides the tip, but unticking does not show it. The tip appears only when
        // a code request or login is tried without agreement.
        binding.tvAgreeTip.isGone = isChecked
    }

    private fun onObtainCodeClick(binding: ValidLoginFragmentBinding, view: View) {
        if(binding.agreeCheckBox.isChecked) {
            loginViewModel.obtainValidCode(binding.etPhone.text.toString())
        } else {
            binding.tvAgreeTip.isVisible = true
        }
    }

    private fun onLoginClick(binding: ValidLoginFragmentBinding, view: View) {
        if(binding.agreeCheckBox.isChecked) {
            // The progress overlay is shown before login is called, so it covers the whole time
            // until loginResult emits.
            binding.rlProgress.isVisible = true
            loginViewModel.login(binding.etPhone.text.toString(), binding.etValidCode.text.toString())
        } else {
            binding.tvAgreeTip.isVisible = true
        }
    }

    private fun privacyPolicySpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(requireContext(), WebActivity.privacyUrl)
            }

            /**
             * Draws the span in red and turns off the link underline that ClickableSpan adds by
             * default.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_red)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Same styling as privacyPolicySpan, but opens the user agreement page.
     */
    private fun userAgreementSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(requireContext(), WebActivity.userAgreementUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_red)
                ds.isUnderlineText = false
            }
        }
    }
}
