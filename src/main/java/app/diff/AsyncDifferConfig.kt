/*
 * Holds the executors and item callback that asynchronous list diffing runs on, and builds them
 * through the nested Builder. The Builder collects an optional main thread executor and an
 * optional background executor. If no background executor is given, build() fills it with a
 * two-thread fixed pool that is created once and shared by every Builder, then creates the config.
 * The main thread executor is passed through unchanged and may stay null.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param T Type of items in the list.
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        companion object {
            /**
             * Guards creation of defaultExecutor, so concurrent build() calls create at most one
             * shared pool.
             */
            private val lock = Any()
            /**
             * Created by the first build() that lacks a background executor and then reused by
             * every later one.
             */
            private var defaultExecutor: Executor? = null
        }

        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * If provided, defines the main thread executor.
         *
         * @param executor Main thread executor.
         *
         * @return this
         *
         * @see AsyncDifferConfig.getMainThreadExecutor
         */
        fun setMainThreadExecutor(executor: Executor?) = apply {
            mainThreadExecutor = executor
        }

        /**
         * If provided, defines the background executor.
         *
         * If not provided, defaults to a fixed thread pool, with a thread count of 2.
         *
         * @param executor Background thread executor.
         *
         * @return this
         *
         * @see AsyncDifferConfig.getBackgroundThreadExecutor
         */
        fun setBackgroundThreadExecutor(executor: Executor?) = apply {
            backgroundThreadExecutor = executor
        }

        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // An executor set explicitly, even after an earlier build, skips the shared pool
            // entirely.
            if (backgroundThreadExecutor == null) {
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // Every config built without its own background executor ends up on the same two
                // threads.
                backgroundThreadExecutor = defaultExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor = mainThreadExecutor,
                backgroundThreadExecutor = backgroundThreadExecutor!!,
                diffCallback = mDiffCallback
            )
        }
    }
}
