/*
 * g ignores invokeArgs. It passes elements 0, 1 and 2 of a, cast to VideoTailorActivity, View and
 * c_2, to viewAroundBody, then returns null.
 */
package app.template.bridge;

import android.view.View;

import com.elvivan.module.common.template.activity.VideoTailorActivity;

import em.c_2;

public class VideoTailorActivityInvoker extends km.a {

    public VideoTailorActivityInvoker(Object[] initArgs) {
        super(initArgs);
    }

    @Override
    public Object g(Object[] invokeArgs) {
        VideoTailorActivity.viewAroundBody((VideoTailorActivity) a[0], (View) a[1], (c_2) a[2]);
        return null;
    }
}
