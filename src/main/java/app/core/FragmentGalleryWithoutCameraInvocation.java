/*
 * Holds the array built by PictureSelectorUtil.h. Its g casts the three entries back and calls the
 * Fragment overload of openGalleryWithoutCamera.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class FragmentGalleryWithoutCameraInvocation extends km.a {
    public FragmentGalleryWithoutCameraInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = a;
        PictureSelectorUtil.openGalleryWithoutCamera((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (em.c_2) state[2]);
        return null;
    }
}
