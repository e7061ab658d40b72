package toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's short toasts. init runs once in App.onCreate; show may be called from any thread.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils2 {
    private lateinit var context: Context
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(@StringRes resId: Int) = show(context.getString(resId))

    fun show(text: CharSequence?) {
        handler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
