/*
 * Shows one question and its answer, taken from the launching intent's "question" and "answer"
 * extras, under a header titled with the problems string.
 */
package com.eltavo.discount.ui.main.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.feedback.injection.HiltProblemDetailsActivity
import com.ixvirex.discount.R
import app.binding.ProblemDetailsBinding
import kotlin.LazyThreadSafetyMode

class ProblemDetailsActivity : HiltProblemDetailsActivity() {
    // 通过反射调用生成的 inflate 方法创建 binding
    private val binding: ProblemDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // invoke gets a null receiver because the generated inflate is static. The lazy uses no
        // locking, and the first access inflates the layout once.
        ProblemDetailsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ProblemDetailsBinding
    }
    private val viewModel : ProblemViewModel by viewModels()
    override fun initData() {
        // Either extra is null if the caller left it out, and it is passed to the binding
        // unchanged.
        val question = intent.getStringExtra("question")
        val answer = intent.getStringExtra("answer")
        binding.setTitle(question)
        binding.setPrice(answer)
    }
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.includedHeader.setActivity(this@ProblemDetailsActivity)
        binding.includedHeader.tvTitle.setText(R.string.problems)
    }

    override fun initObserver() {

    }
    companion object
}
