/*
 * Robolectric tests run a WebViewActivity pointed at the fixture server's share page and call its
 * JavaScript bridge handlers directly, as page script would. Two "unlock all" pay screens are also
 * checked: each must reach its payment step and fail there. EffectFixture starts the server and
 * logs in a tourist before each test, and its await and click helpers carry the waiting and
 * tapping.
 */
package com.elvivan.module.common.home;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity;
import com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import errors.ErrorStrings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: the web page's bridge calls open the share, which WeChat can't take here, and save the served video; unlocking all call shows or wallpapers stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayAndShareTest {
    /**
     * Created fresh per test in open and released in close, so each test gets its own server.
     */
    private EffectFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        fixture.tourist();
    }

    @After
    public void close() {
        fixture.close();
    }

    /**
     * setup takes the activity through create, start and resume, so the web view and its bridge
     * exist when the test calls into them.
     */
    private WebViewActivity page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webUrl", fixture.server.baseUrl() + "media/share.html");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page's side of the bridge, as the page's script calls it. */
    private static BridgeWebView.NativeSide bridge(WebViewActivity page) {
        // The bridge is found under the JavaScript interface name "_nativeBridge" on the web
        // view's shadow. callHandler takes a handler name, a JSON payload and a callback id.
        return (BridgeWebView.NativeSide) shadowOf((BridgeWebView) page.findViewById(R.id.web_view)).getJavascriptInterface("_nativeBridge");
    }

    @Test
    public void pageCallOpensTheShareAndWechatIsNotThere() throws Exception {
        // The payload carries title, content, an image on the fixture server and a link. The share
        // dialog appears asynchronously, so the test waits until it holds the share_we_chat view.
        bridge(page()).callHandler("pullSharePopup",
                "{\"title\":\"Join\",\"content\":\"Make videos\",\"img\":\"" + fixture.server.baseUrl() + "media/share.png\",\"url\":\"https://x\"}", "cb1");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_we_chat) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_we_chat));
        // The expected toast is ErrorStrings entry 1000, compared through String.valueOf so a null
        // toast does not throw.
        await(() -> ErrorStrings.INSTANCE.get(1000).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void pageCallDownloadsTheServedVideoAndCopiesItsText() throws Exception {
        // fixture.switches is applied before the page is built, so the page opens with it in
        // effect.
        fixture.switches();
        WebViewActivity page = page();
        bridge(page).callHandler("shareVideo", "{\"content\":\"Make videos\"}", "cb2");
        // The handler downloads the served video, and a toast starting with the expected text
        // confirms the save. The payload's content text is then the clipboard's first item.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已保存到本地"));
        assertEquals("Make videos", page.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unlockAllStaysUnpaidByWechatAndAlipay() throws Exception {
        UnlockAllCallShowPayActivity callShow = Robolectric.buildActivity(UnlockAllCallShowPayActivity.class).setup().get();
        TextView pay = callShow.findViewById(R.id.start_pay);
        // The price is loaded asynchronously, so the test waits for 6.00 on the pay button before
        // choosing an option.
        await(() -> pay.getText().toString().contains("6.00"));
        click(callShow.findViewById(R.id.wx_pay_layout));
        click(pay);
        await(() -> "请先安装微信".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The payment stops at the toast, so the screen never sets RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, shadowOf(callShow).getResultCode());

        UnlockAllWallPagerPayActivity wallpaper = Robolectric.buildActivity(UnlockAllWallPagerPayActivity.class).setup().get();
        TextView payWallpaper = wallpaper.findViewById(R.id.start_pay);
        await(() -> payWallpaper.getText().toString().contains("6.00"));
        // The wallpaper screen takes the ali_pay_layout option instead and waits for that option's
        // own toast.
        click(wallpaper.findViewById(R.id.ali_pay_layout));
        click(payWallpaper);
        await(() -> "支付宝不可用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotEquals(Activity.RESULT_OK, shadowOf(wallpaper).getResultCode());
    }
}
