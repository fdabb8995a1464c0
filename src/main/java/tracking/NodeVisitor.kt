/*
 * Declares a visit action written as a member extension on a TrackNode subtype T.
 */
package tracking

/**
 * 节点访问者
 */
interface NodeVisitor<T : TrackNode> {

    fun T.visit()

}
