package app.concurrent

abstract class EventLoopBase : EventLoop() {

    private var useCount = 0L
    private var hasNonUnconfinedUsers = false
    private var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    // Run a task from the taskQueue if there is one. If did run a task return `true`
    fun runTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        // head equal to tail means the queue is empty.
        if (head != queue.tail) {
            val elements = queue.elements
            task = elements[head] as DispatchedTask<*>
            elements[head] = null
            // Wrapping by mask relies on the element array size being a power of two.
            queue.head = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun shutdown() {
    }

    fun enqueueTask(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // Grow the ring buffer once it is full
        if (queue.tail == queue.head) queue.ensureCapacity()
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) hasNonUnconfinedUsers = true
    }

    /**
     * shutdown runs only when the count drops to zero or below, and only if a non-unconfined user
     * ever registered. That flag is never cleared.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        // Shutdown if there are no waiting users anymore
        if (hasNonUnconfinedUsers) shutdown()
    }

    /**
     * Unconfined users count in the upper 32 bits and others in the lower bits. Two unconfined
     * users plus one other give 2·2^32 + 1.
     */
    fun useCountDelta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    fun isUnconfinedLoopActive(): Boolean = useCount >= useCountDelta(true)
}
