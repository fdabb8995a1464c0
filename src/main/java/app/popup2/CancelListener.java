/*
 * Callback for a cancel action; it takes nothing and returns nothing.
 */
package app.popup2;

public interface CancelListener {
    /**
     * 点击取消
     */
    void onCancel();

}
