/*
 * Suspends the caller and completes it with the given exception, resuming through the
 * continuation's interceptor from a block handed over with the coroutine context.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import app.concurrent.x_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and rethrows [e] once the dispatcher has resumed the continuation.
 */
suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    x_2.b.T(continuation.context) {
        continuation.intercepted().resumeWithException(e)
    }
    // Tells the caller the outcome arrives later, never as a normal return.
    COROUTINE_SUSPENDED
}
