/*
 * Base class for a named task that is bound to at most one TaskQueue. Subclasses supply
 * getExecutionTime, and toString returns the name.
 */
package task.queue

import okhttp3.internal.concurrent.TaskQueue

abstract class QueuedTask(
    val name: String,
    val isCancelable: Boolean = true
) {
    /**
     * Queue this task is attached to, or null.
     */
    var queue: TaskQueue? = null

    var order: Long = -1L

    fun attachToQueue(queue: TaskQueue) {
        // A repeat call with the same queue returns before the check, so it does not throw.
        if (this.queue === queue) return

        // A task may be attached to one queue only.
        check(this.queue == null) {
            "task is in multiple queues"
        }

        this.queue = queue
    }

    abstract fun getExecutionTime(): Long

    override fun toString(): String = name
}
