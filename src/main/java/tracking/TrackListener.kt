/*
 * Receives a tracking event: the context, an event name, and its string-to-string parameters.
 */
package tracking

import android.content.Context

interface TrackListener {

    fun onTrack(context: Context, name: String, map: Map<String, String>)

}
