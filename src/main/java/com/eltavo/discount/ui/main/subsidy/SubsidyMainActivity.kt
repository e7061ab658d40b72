/*
 * Hosts the subsidy screen. initView inflates a layout with a search bar and a fragment container,
 * places SubsidyMainFragment in the container, and wires the back and search controls. setSystemUI
 * keeps the container's bottom padding in step with the system bars and the keyboard. Both methods
 * share the lateinit binding, so initView must assign it before setSystemUI runs.
 */
package com.eltavo.discount.ui.main.subsidy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.eltavo.discount.ui.main.search.SearchActivity
import com.eltavo.discount.utils.extensions.debounceClick
import app.binding.SubsidyMainBinding

class SubsidyMainActivity : InjectableSubsidyActivity() {
    private lateinit var binding: SubsidyMainBinding
    private  val viewModel: SubsidyViewModel by viewModels()
    override  fun  initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = SubsidyMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only add the fragment when the activity is created for the first time
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, SubsidyMainFragment.newInstance(),null)
                .commit()
        }

        binding.searchLayout.imageViewBack.debounceClick {
            onBackPressed()
        }

        binding.searchLayout.searchArea.debounceClick {
            SearchActivity.start(this)
        }

      }


    /**
     * This method reads binding, so it has to run after initView has assigned it, or the lateinit
     * access throws.
     */
    override fun setSystemUI() {
        super.setSystemUI()
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            // 给 layout 添加底部 padding
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBarsInsets.bottom // 设置底部 padding，动态跟随 systemBars 与输入法高度
            )
            // Returning the insets unchanged passes them on to the container's children instead of
            // consuming them.
            insets
        }
    }



  companion object {
      fun start(context: Context) = context.startActivity(Intent(context, SubsidyMainActivity::class.java))
  }

 }
