package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the team list loads its members; sharing fetches the invitation and hands it to WeChat, which is absent. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    private MineFixture fixture;

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void teamListsMembersAndSharesTheInvitation() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        Thread me = Thread.currentThread();
        new Thread(() -> { for (int k = 0; k < 6; k++) { try { Thread.sleep(700); } catch (Exception e) { } System.out.println("DUMP " + k); for (StackTraceElement el : me.getStackTrace()) { String t = el.toString(); if (!t.startsWith("java.") && !t.startsWith("jdk.") && !t.startsWith("sun.")) System.out.println("  " + t); } } }).start();
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        MyTeamListFragment all = (MyTeamListFragment) team.getSupportFragmentManager().findFragmentByTag("f0");
        MineFixture.await(() -> all.teamListAdapter.getData().size() == 2);
        assertEquals("2", ((TextView) all.getView().findViewById(R.id.team_person)).getText().toString());

        click(all.getView().findViewById(R.id.share_app));
        click(popupView(R.id.share_we_chat));
        awaitToast("未安装微信");
    }
}
