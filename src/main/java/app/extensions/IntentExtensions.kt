package app.extensions

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Puts one key/value pair into the intent's extras, by the value's type, and returns the intent. */
fun Intent.putExtras(pair: Pair<String, Any?>): Intent {
    val (key, value) = pair
    when (value) {
        null -> putExtra(key, null as String?)
        is Boolean -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
    }
    return this
}
