/*
 * Reports success with optional text data, a coded failure with optional message, or cancellation,
 * which does nothing unless overridden.
 */
package callback2

interface TextResultListener {
    fun onSuccess(data: String?)
    fun onFailed(code: Int, error: String?)
    fun onCancel() {}
}
