/*
 * Has the same three outcomes as ResultListener, so implementers need only write onSuccess and
 * onFailed.
 */
package callback2

interface SimpleResultListener {
    fun onSuccess()
    fun onFailed(code: Int, error: String?)
    fun onCancel() {}
}
