/*
 * Holds the array from PictureSelectorUtil.c and, when g runs, unpacks it in that order to call
 * openGallery3.
 */
package app.core;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityGalleryInvocation extends AroundClosure {
    public ActivityGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGallery3((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
