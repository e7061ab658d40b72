package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.updater.UpdateTestSupport
import backend.BackendServer
import com.eltavo.discount.SplashAc
import com.eltavo.discount.ui.main.MainActivity
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.ClientConfig
import com.tallalix.miratra.VipHostDevice
import di.ApiServiceModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The host's part for the start and the tests: the stand-in server, the device, the launcher. */
object AppHost {
    private var port = 0

    /** Starts the stand-in server once and points the app's settings at it; before the Application is made (@BeforeClass). */
    fun server(): Int {
        if (port == 0) port = BackendServer.start()
        ApiServiceModule.baseUrl = "http://127.0.0.1:$port/"
        ClientConfig.baseUrl = "http://127.0.0.1:$port"
        return port
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** What a device has at start: the VIP host app, the manifest's providers, free storage. */
    fun device(): Application {
        // activities of an earlier test leave this process, as they would leave a device
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        VipHostDevice.install(app)
        UpdateTestSupport.installProviders(app)
        ShadowStatFs.registerStats(app.getExternalFilesDir(null)!!.parent!!, 1000, 1000, 1000)
        settle()
        return app
    }

    /** Taps the app's icon: the manifest's MAIN/LAUNCHER activity with the launcher's intent. */
    fun launch(): SplashAc = start(SplashAc::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @JvmOverloads
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type), state: Bundle? = null): T {
        // frames come as time passes (a display's vsync), so the app's endless animations do not spin idle()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(type, intent)
        controllers.add(controller)
        val activity = (if (state == null) controller.setup() else controller.setup(state)).get()
        settle()
        return activity
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Hands a started intent to the running activity, as the system does for a singleTask activity on top. */
    fun deliver(activity: Activity, intent: Intent) {
        controllers.last { it.get() === activity }.newIntent(intent)
        settle()
    }

    /** The system ends the activity and later rebuilds it from its saved state, as after its process was killed. */
    fun <T : Activity> recreate(activity: T): T {
        val state = Bundle()
        controllers.last { it.get() === activity }.pause().stop().saveInstanceState(state).destroy()
        return start(activity.javaClass, activity.intent, state)
    }

    /** A first launch: from the launcher through the consent dialog's "Agree" to MainActivity. */
    fun agreeToMain(): MainActivity {
        device()
        val privacy = launch().supportFragmentManager.findFragmentByTag("privacy") as DialogFragment
        click(privacy.dialog!!.window!!.decorView, R.id.tv_agree)
        return follow(MainActivity::class.java)
    }

    /** Starts the activity that the app asked for last (as the system would), when it is of this type. */
    fun <T : Activity> follow(type: Class<T>): T {
        var next: Intent? = null
        for (i in 0 until 100) {
            next = shadowOf(app).nextStartedActivity ?: run { settle(1); null } ?: continue
            if (next.component?.className == type.name) break
        }
        require(next?.component?.className == type.name) { "${type.name} was not started: $next" }
        return start(type, next!!)
    }

    /** Lets time pass on the main thread while the app's background work (network, stores) finishes. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
        }
    }

    fun until(what: String, condition: () -> Boolean) {
        for (i in 0 until 200) { if (condition()) return; settle(1) }
        throw AssertionError("timed out: $what")
    }

    fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); settle() }

    /** Every visible view's class, id and text, the activity's window first, then its dialogs. */
    fun screen(activity: Activity): String {
        val out = StringBuilder("== ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}\n")
        dump(activity.window.decorView, 0, out)
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager.fragments, out)
        return out.toString()
    }

    private fun dialogs(fragments: List<Fragment>, out: StringBuilder) {
        for (f in fragments) {
            val window = (f as? DialogFragment)?.dialog?.window
            if (window != null && f.dialog!!.isShowing) {
                out.append("== dialog ${f.javaClass.name}\n")
                dump(window.decorView, 0, out)
            }
            dialogs(f.childFragmentManager.fragments, out)
        }
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(android.graphics.Rect())) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.toString()?.replace("\n", " ").orEmpty()
        if (id.isNotEmpty() || text.isNotEmpty() || v !is ViewGroup) {
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id.isNotEmpty()) out.append(" #").append(id)
            if (text.isNotEmpty()) out.append(" \"").append(text).append('"')
            out.append('\n')
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }
}
