/*
 * Reports a success with no data, a coded failure with optional message, or cancellation, which
 * does nothing unless overridden.
 */
package callback2

interface ResultListener {
    fun onSuccess()
    fun onFailed(code: Int, error: String?)
    fun onCancel() {}
}
