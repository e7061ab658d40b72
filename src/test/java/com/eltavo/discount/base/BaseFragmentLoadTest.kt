package com.eltavo.discount.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltavo.discount.utils.load.EmptyCallback
import com.eltavo.discount.utils.load.ErrorCallback
import com.eltavo.discount.utils.load.LoadingCallback
import com.ixvirex.discount.R
import load.Load
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseFragmentLoadTest {
    class ListFragment : BaseFragment(0) {
        lateinit var list: View
        var reloads = 0

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { list = View(context); addView(list) }

        fun loading() = showLoading(list) { reloads++ }
        fun error(message: String) = showError(message) { reloads++ }
        fun content() = showContent()
    }

    /** The state views take the list's place as App registers them and BaseFragment shows them. */
    @Test
    fun loadingErrorAndContentSwapTheListView() {
        Load.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.loading()
        val holder = fragment.list.parent as ViewGroup
        val loadingView = holder.getChildAt(1)
        assertEquals(View.INVISIBLE, fragment.list.visibility)
        assertEquals(View.VISIBLE, loadingView.visibility)
        loadingView.performClick()
        assertEquals(0, fragment.reloads)

        fragment.error("network down")
        val errorView = holder.getChildAt(2)
        assertEquals(View.GONE, loadingView.visibility)
        assertEquals("network down", errorView.findViewById<TextView>(R.id.textViewErrorStr).text.toString())
        errorView.findViewById<View>(R.id.btnRetry).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.reloads)

        fragment.content()
        assertEquals(View.VISIBLE, fragment.list.visibility)
        assertEquals(View.GONE, errorView.visibility)
    }
}
