/*
 * Wraps the state array from PictureSelectorUtil.d; run unpacks fragment, callback and join point
 * and calls openGallery2.
 */
package app.core;

import androidx.fragment.app.Fragment;

public class FragmentGalleryInvocation extends org.aspectj.runtime.internal.AroundClosure {
    public FragmentGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGallery2((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
