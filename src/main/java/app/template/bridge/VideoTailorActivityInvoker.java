/*
 * g ignores invokeArgs. It passes elements 0, 1 and 2 of a, cast to VideoTailorActivity, View and
 * c_2, to viewAroundBody, then returns null.
 */
package app.template.bridge;

import android.view.View;

import com.elvivan.module.common.template.activity.VideoTailorActivity;


public class VideoTailorActivityInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public VideoTailorActivityInvoker(Object[] initArgs) {
        super(initArgs);
    }

    @Override
    public Object run(Object[] invokeArgs) {
        ((VideoTailorActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
