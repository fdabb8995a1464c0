/*
 * Carries the state array built by PictureSelectorUtil.g. Its g casts entries 0, 1 and 2 back and
 * opens the Activity gallery without camera.
 */
package app.core;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityGalleryWithoutCameraInvocation extends AroundClosure {
    public ActivityGalleryWithoutCameraInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGalleryWithoutCamera((Activity) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
