/*
 * Wraps the state array from PictureSelectorUtil.d; g unpacks fragment, callback and join point
 * and calls openGallery2.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class FragmentGalleryInvocation extends km.a {
    public FragmentGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = a;
        PictureSelectorUtil.openGallery2((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (em.c_2) state[2]);
        return null;
    }
}
