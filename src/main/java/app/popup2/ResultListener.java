/*
 * Delivers a string result tagged with the request code it answers.
 */
package app.popup2;

public interface ResultListener {
    void onResult(int requestCode, String result);

}
