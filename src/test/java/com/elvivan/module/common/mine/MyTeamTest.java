/*
 * Checks the team screens against the test server's seeded team of two. That team has one direct
 * member who joined today and one indirect member. The first test waits for both members in the
 * first tab. It narrows the period to today and expects only the direct member. Sharing must then
 * end in the toast for the missing chat app. The second test reads the partner centre's counts and
 * profits for today, then for seven days, where the totals add up the direct and indirect parts.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: the team list loads its members by period; sharing fetches the invitation and hands it to WeChat, which is absent; the partner centre counts the same team. */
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
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        MyTeamListFragment all = (MyTeamListFragment) team.getSupportFragmentManager().findFragmentByTag("f0");
        // Both members arrive asynchronously; the next line expects the count label to agree with
        // the list.
        MineFixture.await(() -> all.teamListAdapter.getData().size() == 2);
        assertEquals("2", ((TextView) all.getView().findViewById(R.id.team_person)).getText().toString());

        // the period narrows the list: today only the direct member joined (the list refreshes once its last refresh has closed)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // time_select opens a popup from which today_select chooses the period.
        click(team.findViewById(R.id.time_select));
        click(popupView(R.id.today_select));
        MineFixture.await(() -> {
            // Plain idling does not move the clock; advancing it 100 ms per poll lets the delayed
            // refresh run once the earlier one has closed.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return all.teamListAdapter.getData().size() == 1;
        });
        // Only the direct member remains after narrowing to today.
        assertEquals("Lin", all.teamListAdapter.getItem(0).username);

        // share_app opens a share popup; its share_we_chat button fetches the invitation and hands
        // it on, which ends in the expected toast.
        click(all.getView().findViewById(R.id.share_app));
        click(popupView(R.id.share_we_chat));
        awaitToast("未安装微信");
    }

    /**
     * Reads the text of the TextView with this id on the given screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void partnerCentreCountsAndSumsTheSameTeamByPeriod() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        PartnerCenterActivity centre = Robolectric.buildActivity(PartnerCenterActivity.class).setup().get();
        // today: the direct member who joined today and the rebate from them
        MineFixture.await(() -> "1".equals(text(centre, R.id.total_user)) && "12.00".equals(text(centre, R.id.total_profit)));
        // The indirect member did not join today, so the second-level count is zero.
        assertEquals("0", text(centre, R.id.my_sub_sub));

        // The person count and the profit each have their own period switch, so both are moved to
        // seven days.
        click(centre.findViewById(R.id.seven_days_person));
        click(centre.findViewById(R.id.seven_days_profit));
        // Seven days covers both members: 2 users, and 15.50 = 12.00 from the direct member plus
        // 3.50 from the team, as the checks below confirm.
        MineFixture.await(() -> "2".equals(text(centre, R.id.total_user)) && "15.50".equals(text(centre, R.id.total_profit)));
        assertEquals("1", text(centre, R.id.my_sub));
        assertEquals("1", text(centre, R.id.my_sub_sub));
        assertEquals("12.00", text(centre, R.id.my_profit));
        assertEquals("3.50", text(centre, R.id.team_profit));
    }
}
