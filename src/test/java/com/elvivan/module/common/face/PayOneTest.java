/*
 * Runs both single-item payments against the server using the phoneUser, launch, click and until
 * helpers from ServerTest. A phone user opens the call-show pay screen and the wallpaper pay
 * screen with the same template extras. On each screen, paying gets only as far as a toast saying
 * the chosen payment app can't be used. The set-as button stays hidden and no further screen is
 * started.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.bralevex.action.ServerTest;
import com.elvivan.module.common.R;
import com.elvivan.module.common.face.activity.SetCallShowPayActivity;
import com.elvivan.module.common.face.activity.SetWallPagerPayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17 and 23: a member pays for one call show by WeChat and one wallpaper by Alipay; both stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayOneTest extends ServerTest {

    /**
     * Both pay screens read the same four extras: template id 101, its cover and video on the
     * server, and the price text 3.00 that the button label shows.
     */
    private <A extends Activity> A open(Class<A> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("videoId", 101L)
                .putExtra("videoCover", server.baseUrl() + "media/video1.png").putExtra("videoUrl", server.baseUrl() + "media/video1.mp4")
                .putExtra("videoPrice", "3.00");
        return launch(screen, intent);
    }

    @Test
    public void oneCallShowAndOneWallpaperStayUnpaid() throws Exception {
        phoneUser("13800000017");
        SetCallShowPayActivity callShow = open(SetCallShowPayActivity.class);
        // The pay button's label includes the price extra.
        assertEquals("支付3.00元，设为来电显示", ((TextView) callShow.findViewById(R.id.start_pay)).getText().toString());
        click(callShow, R.id.start_pay);
        // With no method picked, paying goes through WeChat. Because WeChat is not installed, this
        // toast is as far as the payment gets.
        until(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The set-as-call-show button stays gone while the order is unpaid.
        assertEquals(View.GONE, callShow.findViewById(R.id.set_call_show).getVisibility());

        SetWallPagerPayActivity wallpaper = open(SetWallPagerPayActivity.class);
        // Choosing the Alipay row before paying sends the order there instead.
        click(wallpaper, R.id.ali_pay_layout);
        click(wallpaper, R.id.start_pay);
        until(() -> "支付宝不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, wallpaper.findViewById(R.id.set_wall_pager).getVisibility());
        // Neither screen started anything further once both payments stopped at their toasts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
