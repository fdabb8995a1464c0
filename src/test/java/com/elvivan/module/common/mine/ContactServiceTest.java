/*
 * A Robolectric test opens the contact-service page with a config bean and checks the URL its web
 * view loads. It then opens the customer-service chat screen, which shows a toast and finishes at
 * once. MineFixture supplies the server; no login is made.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ContactServiceConfigBean;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.ServiceIMActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the service page opens on its config; the customer-service chat has no provider and closes. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceTest {
    /**
     * Assigned inside the test rather than in a Before method, so close relies on the test having
     * got past its first line.
     */
    private MineFixture fixture;

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void servicePageShowsAndTheChatStandInOpensNothing() throws Exception {
        fixture = new MineFixture();
        ContactServiceConfigBean config = new ContactServiceConfigBean();
        // The page loads url + "/#/?isshow=true&url=" + the server base URL. For example, is_show
        // 1 becomes isshow=true, and anything after the base URL is not checked.
        config.url = fixture.server.baseUrl() + "media/help.html";
        config.is_show = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactServiceActivity.class).putExtra("bean", config);
        ContactServiceActivity page = Robolectric.buildActivity(ContactServiceActivity.class, intent).setup().get();
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(config.url + "/#/?isshow=true&url=" + fixture.server.baseUrl()));

        // Built with no extras. The screen posts its toast asynchronously, so the test waits for
        // any toast before comparing its text and checking that the screen is finishing.
        ServiceIMActivity chat = Robolectric.buildActivity(ServiceIMActivity.class).setup().get();
        MineFixture.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂时无法联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }
}
