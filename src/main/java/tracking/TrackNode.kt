/*
 * A fun interface, so a node can be written as a lambda such as TrackNode { } that fills the
 * TrackParams passed in.
 */
package tracking

fun interface TrackNode {

    /**
     * 此方法用于提供当前节点的统计参数
     */
    fun fillTackParams(trackParams: TrackParams)

}
