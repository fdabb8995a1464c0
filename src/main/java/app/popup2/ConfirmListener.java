/*
 * Callback for a confirm action; it takes nothing and returns nothing.
 */
package app.popup2;

public interface ConfirmListener {
    /**
     * 点击确定
     */
    void onConfirm();

}
