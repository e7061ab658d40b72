package start

import com.eltavo.discount.ui.main.MainActivity
import com.ixvirex.discount.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHost

/**
 * The README's start command (left out of the test run): the host starts the stand-in server, taps the app's
 * icon and prints what the screen shows. With -Dstart.agree=true it then taps "Agree" and prints the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { println("stand-in server on port " + AppHost.server()) }
    }

    @Test
    fun start() {
        AppHost.device()
        val splash = AppHost.launch()
        println(AppHost.screen(splash))
        if (System.getProperty("start.agree") != "true") return
        val dialog = splash.supportFragmentManager.findFragmentByTag("privacy") as androidx.fragment.app.DialogFragment
        AppHost.click(dialog.dialog!!.window!!.decorView, R.id.tv_agree)
        val main = AppHost.follow(MainActivity::class.java)
        AppHost.settle(40)
        println(AppHost.screen(main))
    }
}
