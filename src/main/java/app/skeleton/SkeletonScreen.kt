/*
 * The show and hide contract that skeleton screens implement.
 */
package app.skeleton

/**
 * 骨架屏接口
 */
interface SkeletonScreen {
    fun show()

    fun hide()
}
