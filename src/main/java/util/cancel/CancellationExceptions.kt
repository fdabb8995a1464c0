/*
 * Adds factory overloads for java.util.concurrent.CancellationException, whose constructor accepts
 * only a message. Each overload builds the exception and then attaches the cause with initCause.
 */
package util.cancel

import java.util.concurrent.CancellationException

/** Creates a [CancellationException] with the given message and cause. */
@SinceKotlin("1.4")
public inline fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

/** Creates a [CancellationException] whose message is the cause's string form, or null without a cause. */
@SinceKotlin("1.4")
public inline fun CancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }

/**
 * The body is empty, so calling it has no effect.
 */
@SinceKotlin("1.4")
public fun noop() {}
