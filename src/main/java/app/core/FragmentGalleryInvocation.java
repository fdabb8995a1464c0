/*
 * Wraps the state array from PictureSelectorUtil.d; g unpacks fragment, callback and join point
 * and calls openGallery2.
 */
package app.core;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentGalleryInvocation extends AroundClosure {
    public FragmentGalleryInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGallery2((Fragment) state[0], (PictureSelectorUtil.OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
