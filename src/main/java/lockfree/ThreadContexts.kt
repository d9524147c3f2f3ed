/*
 * Installs and later undoes the thread-local state of a coroutine context's ThreadContextElements.
 * updateThreadContext counts those elements by folding the context: zero elements give a marker,
 * one element is updated and its old value returned, and several are gathered into a ThreadState
 * holding each element and its old value. restoreThreadContext takes that return value with the
 * same context and undoes whichever of the three cases it represents.
 */
package lockfree

import da.l0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields the element itself when the context holds exactly one ThreadContextElement, else their count
val countElementsFold: Function2<Any?, CoroutineContext.Element, Any?> = object : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if(element is ThreadContextElement<*>) {
            // A non-Int accumulator is the element kept from the first match, so it counts as 1.
            // The accumulator goes 0, then that element, then 2, then 3.
            val last = countOrElement as? Int ?: 1
            return if(last == 0) element else last + 1
        } else {
            return countOrElement
        }
    }

}

// Finds the first ThreadContextElement of a context
val firstElementFold: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = object : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Only the first match is kept, and every later element passes through unchanged.
        if(found == null && element is ThreadContextElement<*>) {
            return element
        } else {
            return found
        }
    }
}

val threadStateFold: Function2<ThreadState, CoroutineContext.Element, ThreadState> = object : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if(element is ThreadContextElement<*>) {
            // updateThreadContext returns the thread's previous value. It is stored at the same
            // index as its element, and the index moves on once per element.
            val newOldValue = element.updateThreadContext(state.context)
            state.values[state.index] = newOldValue
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.index++
        }
        return state
    }
}

val NO_THREAD_ELEMENTS_MARKER = l0_2("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Restore thread context
    if(oldState === NO_THREAD_ELEMENTS_MARKER) {
        return
    } else if(oldState is ThreadState) {
        // Reversed so the element installed last is undone first.
        oldState.elements.indices.reversed().forEach {
            (oldState.elements[it] as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.values[it])
        }
        return
    } else {
        (context.fold(null, firstElementFold) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        return
    }
}

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // Count the elements when neither a count nor an element was passed
    var updatedCountOrElement = countOrElement

    // A count or element passed in by the caller skips the counting fold.
    if(updatedCountOrElement == null) {
        updatedCountOrElement = context.fold(0, countElementsFold)
    }

    if(updatedCountOrElement == 0) {
        return NO_THREAD_ELEMENTS_MARKER
    } else {
        if(updatedCountOrElement is Int) {
            // For example, a count of 2 yields a ThreadState holding both elements and their old
            // values.
            return context.fold(ThreadState(context, updatedCountOrElement), threadStateFold)
        } else {
            updatedCountOrElement as ThreadContextElement<Any?>
            return updatedCountOrElement.updateThreadContext(context)
        }
    }
}
