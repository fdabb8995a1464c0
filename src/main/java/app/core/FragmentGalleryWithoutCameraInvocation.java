/*
 * Holds the array built by PictureSelectorUtil.h. Its g casts the three entries back and calls the
 * Fragment overload of openGalleryWithoutCamera.
 */
package app.core;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentGalleryWithoutCameraInvocation extends AroundClosure {
    public FragmentGalleryWithoutCameraInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGalleryWithoutCamera((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
