/*
 * Holds the array built by PictureSelectorUtil.h. Its run casts the three entries back and calls the
 * Fragment overload of openGalleryWithoutCamera.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class FragmentGalleryWithoutCameraInvocation extends org.aspectj.runtime.internal.AroundClosure {
    public FragmentGalleryWithoutCameraInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGalleryWithoutCamera((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
