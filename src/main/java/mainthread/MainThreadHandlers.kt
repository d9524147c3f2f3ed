/*
 * Builds a Handler on the main looper, asynchronous where the platform allows it, and wraps it in
 * MainHandler. On API 28 and above it calls createAsync through reflection, and on older levels it
 * tries the three-argument constructor before falling back to a plain Handler.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any failure while building the handler into a null mainHandler.
 */
private val mainHandler: MainDispatcher? = with(runCatching { MainHandler(createMainHandler(Looper.getMainLooper(), true), null, false) }) {
    if(isSuccess) getOrNull()!! else null
}

fun createMainHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java)).invoke(null, looper) as Handler
        } else {
            return try {
                Handler::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, Boolean::class.java))
                    .newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                Handler(looper)
            }

        }
    } else {
        return Handler(looper)
    }
}
