/*
 * Holds the array from PictureSelectorUtil.c and, when run is called, unpacks it in that order to call
 * openGallery3.
 */
package app.core;

import android.app.Activity;

public class ActivityGalleryInvocation extends org.aspectj.runtime.internal.AroundClosure {
    public ActivityGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGallery3((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
