// Stands in for Tracker (com.dylanc.tracker): page nodes and thread nodes (tracking/) whose params make up each posted event.
package com.dylanc.tracker

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import tracking.TrackListener
import tracking.TrackNode
import tracking.TrackParams
import java.util.WeakHashMap

object Tracker {

    private val pageNodes = WeakHashMap<View, TrackNode>()

    /** Thread nodes by class name, so a screen opened later can find the ones it was handed. */
    val threadNodeStore = mutableMapOf<String, TrackNode>()

    fun setTrackNode(activity: Activity, node: TrackNode) {
        pageNodes[activity.window.decorView] = node
    }

    fun putThreadNode(activity: Activity, node: TrackNode) {
        val decorView = activity.window.decorView
        threadNodeStore[node.javaClass.name] = node
        decorView.setTag(R.id.tag_thread_nodes, ownThreadNodes(decorView).toSet() + node)
    }

    fun <T : TrackNode> updateThreadNode(activity: Activity, clazz: Class<T>, block: T.() -> Unit) {
        updateThreadNode(activity.window.decorView, clazz, block)
    }

    fun <T : TrackNode> updateThreadNode(fragment: Fragment, clazz: Class<T>, block: (T) -> Unit) {
        fragment.view?.let { updateThreadNode(it, clazz, block) }
    }

    private fun <T : TrackNode> updateThreadNode(view: View, clazz: Class<T>, block: (T) -> Unit) {
        getThreadNodes(view).firstOrNull { clazz.isInstance(it) }?.let { block(clazz.cast(it)) }
    }

    /** Params of the page nodes from the root down to [view]; nearer nodes win on equal keys. */
    fun collectTrackParams(view: View): HashMap<String, String> {
        val params = TrackParams()
        generateSequence(view) { it.parent as? View }.toList().asReversed().forEach { pageNodes[it]?.fillTackParams(params) }
        return HashMap(params.params)
    }

    fun getThreadNodes(view: View): List<TrackNode?> =
        generateSequence(view) { it.parent as? View }.flatMap { ownThreadNodes(it) }.toList()

    fun putReferrerTrackNode(intent: Intent, activity: Activity): Intent {
        val decorView = activity.window.decorView
        return intent.putExtra("track_params", collectTrackParams(decorView))
            .putExtra("track_thread_nodes", getThreadNodes(decorView).map { it?.javaClass?.name }.toString())
    }

    fun postTrack(activity: Activity, eventId: String, vararg classes: Class<out TrackNode>) {
        val decorView = activity.window.decorView
        val params = TrackParams().putAll(collectTrackParams(decorView))
        getThreadNodes(decorView).filter { node -> classes.any { it.isInstance(node) } }.forEach { it?.fillTackParams(params) }
        Log.d("Tracker", "$eventId $params")
        listener?.onTrack(activity, eventId, params.params)
    }

    private var listener: TrackListener? = null

    /** Posted events go to the listener from here on. */
    fun init(listener: TrackListener) {
        this.listener = listener
    }

    private fun ownThreadNodes(view: View): List<TrackNode> =
        (view.getTag(R.id.tag_thread_nodes) as? Set<*>)?.filterIsInstance<TrackNode>() ?: emptyList()
}
