/*
 * Carries the state array built by PictureSelectorUtil.g. Its g casts entries 0, 1 and 2 back and
 * opens the Activity gallery without camera.
 */
package app.core;

import android.app.Activity;

public class ActivityGalleryWithoutCameraInvocation extends km.a {
    public ActivityGalleryWithoutCameraInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = a;
        PictureSelectorUtil.openGalleryWithoutCamera((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (em.c_2) state[2]);
        return null;
    }
}
