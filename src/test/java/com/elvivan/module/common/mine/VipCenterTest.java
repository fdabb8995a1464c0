/*
 * Drives the VIP centre against the test server, which offers two packages. Before each test, a
 * tourist is signed in and the screen is opened. Setup then waits until both packages are listed.
 * The tests pay for a package by WeChat and then by Alipay inside the payment popup. Each attempt
 * must fail with a toast and leave no membership. The back press must bring up the retain popup
 * and then a discount popup. The default package is a subscription, which refuses WeChat.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.await;
import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the VIP centre's packages load, a pick is paid by WeChat or Alipay and stays unpaid; leaving offers the retain and discount popups. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {
    private MineFixture fixture;
    private VIPCenterActivity vip;

    @Before
    public void open() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        vip = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        // Every test relies on both packages being listed before it starts.
        await(() -> vip.memberPackageVerticalAdapter.getData().size() == 2);
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void pickedPackageStaysUnpaidByWechatAndAlipay() throws Exception {
        RecyclerView list = vip.findViewById(R.id.package_recycler_view);
        // Row 1 is the second package; tapping it makes the package with id 2 the checked one.
        click(list.getChildAt(1).findViewById(R.id.package_layout));
        assertEquals(2L, vip.memberPackageVerticalAdapter.findCheckedPackage().id);

        click(vip.findViewById(R.id.wx_pay_layout));
        // The screen's pay button opens a confirmation popup that holds its own start_pay button.
        click(vip.findViewById(R.id.start_pay));
        click(popupView(R.id.start_pay));
        awaitToast("请先安装微信");

        // The Alipay switch is made inside the same popup, then the popup's pay button is pressed
        // again.
        click(popupView(R.id.ali_pay_layout));
        click(popupView(R.id.start_pay));
        awaitToast("支付宝不可用");
        assertFalse(AppPreferences.INSTANCE.isAnyMember());
        // Failed payments leave the centre open.
        assertFalse(vip.isFinishing());
    }

    @Test
    public void leavingOffersRetainThenDiscountPopup() throws Exception {
        // Back opens the retain popup; confirming it leads to a discount popup with its own pay
        // button.
        vip.onBackPressed();
        click(popupView(R.id.retain_confirm));
        click(popupView(R.id.start_pay));
        awaitToast("请先安装微信");
        // After the retain popup has been shown, its preference flag is off.
        assertFalse(AppPreferences.INSTANCE.isRetainEnabled());
        assertFalse(AppPreferences.INSTANCE.isAnyMember());
    }

    @Test
    public void subscriptionPackageRefusesWechat() throws Exception {
        // The package checked by default is a subscription (is_subscribe 1), which sets the rules
        // checked below.
        assertEquals(1, vip.memberPackageVerticalAdapter.findCheckedPackage().is_subscribe);
        click(vip.findViewById(R.id.wx_pay_layout));
        click(vip.findViewById(R.id.start_pay));
        // The refusal is synchronous, so the latest toast is read at once.
        assertEquals("该套餐暂时只支持支付宝支付", ShadowToast.getTextOfLatestToast());
        click(vip.findViewById(R.id.ali_pay_layout));
        click(vip.findViewById(R.id.start_pay));
        assertEquals("请安装支付宝\n或选择微信支付", ShadowToast.getTextOfLatestToast());
    }
}
