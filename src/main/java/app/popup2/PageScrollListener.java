/*
 * Reports scroll progress by position and offsets, then reports when scrolling ends.
 */
package app.popup2;

public interface PageScrollListener {
    void onScrolled(int position, float positionOffset, float positionOffsetPixels);

    void onScrollEnd();

}
