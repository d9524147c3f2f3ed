@file:JvmName("LiveDataKt")

package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.activity.callbacks.SingleUseValue

/**
 * Observes a stream of one-time values: each value reaches the block once, while the owner is
 * active.
 */
fun <T> LiveData<SingleUseValue<T>>.observeChanges(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { value -> value?.takeOnce()?.let(block) })
}
