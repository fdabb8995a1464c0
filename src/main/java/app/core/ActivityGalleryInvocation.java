/*
 * Holds the array from PictureSelectorUtil.c and, when g runs, unpacks it in that order to call
 * openGallery3.
 */
package app.core;

import android.app.Activity;

public class ActivityGalleryInvocation extends km.a {
    public ActivityGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = a;
        PictureSelectorUtil.openGallery3((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (em.c_2) state[2]);
        return null;
    }
}
