/*
 * Exercises the effect-avatar tab and a special's detail page against the local server started by
 * EffectFixture, and also covers two preview-pager adapter cases. Each test gets a fresh fixture
 * signed in as the tourist before it runs and stopped after it. The UI tests open the tab through
 * ARouter and host it in a Hilt-style activity. They poll with await while answers arrive, then
 * click items and read the extras of the intent that starts the preview. The helpers at the end
 * find child fragments by type or by tab id.
 */
package com.elvivan.module.common.effect;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.host;
import static com.elvivan.module.common.effect.EffectFixture.started;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.EffectPictureADBean;
import com.elvivan.module.common.bean.EffectPictureBean;
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity;
import com.elvivan.module.common.effect.adapter.EffectPicturePreviewAdapter;
import com.elvivan.module.common.effect.activity.EffectPictureSpecialDetailsActivity;
import com.elvivan.module.common.R;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import me.charity.core.frame.tablayout.SlidingTabLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the effect-avatar tab (specials strip, category tabs, a list, the recommend list) and a special's page. */
@RunWith(RobolectricTestRunner.class)
public class EffectAvatarTest {
    /**
     * A new fixture is created for each test, so each test starts its own server, and close stops
     * it.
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

    @Test
    public void specialsTabsAndListsLoadAndATapPreviewsItsCategory() throws Exception {
        // The route path must resolve to an EffectAvatarFragment instance, or the cast fails.
        EffectAvatarFragment tab = (EffectAvatarFragment) ARouter.getInstance().build("/effect/EffectAvatarFragment").navigation();
        // Hosting attaches the fragment so that its view exists for requireView.
        EffectFixture.Host host = host(tab);
        SlidingTabLayout tabs = tab.requireView().findViewById(R.id.sliding_tab_layout);
        // the recommend page, then the effect mode's own two categories
        await(() -> tab.mChangeQuaveDexAdapter.getData().size() == 2 && tabs.getTabCount() == 3);
        // Tab 0 is the recommend page, followed by the two categories, which makes three tabs in
        // all.
        assertEquals("Recommend", tabs.getTabList().get(0).getTabTitle());
        // The recommend list is a child fragment that may not exist until the looper runs; child
        // returns null until then, so the null check comes before the adapter is read.
        await(() -> child(tab, EffectAvatarRecommendListFragment.class) != null
                && child(tab, EffectAvatarRecommendListFragment.class).mEffectPictureRecommendAdapter.getData().size() == 2);

        // Selecting the first category tab makes its list fragment appear; listOf expects it to be
        // the one whose tabId is 3.
        tabs.setCurrentTab(1);
        await(() -> listOf(tab) != null && listOf(tab).mEffectPictureAdapter.getData().size() == 1);
        // The category's single item is expected to have id 21.
        assertEquals(21L, listOf(tab).mEffectPictureAdapter.getItem(0).getEffectPictureBean().id);
        RecyclerView grid = listOf(tab).requireView().findViewById(R.id.recycler_view);
        // The adapter can hold data before the grid lays out a row, so the test waits for the
        // child view before clicking it.
        await(() -> grid.getChildCount() == 1);
        // click moves the clock past the app's double-click guard and then runs the main looper.
        click(grid.getChildAt(0));
        // For a category item, the preview's serializable list is expected to hold only the tapped
        // item, with id 21.
        @SuppressWarnings("unchecked")
        List<EffectPictureADBean> shown = (List<EffectPictureADBean>) started(host, EffectPicturePreviewActivity.class).getSerializableExtra("effectPictureADBeanList");
        assertEquals(1, shown.size());
        assertEquals(21L, shown.get(0).getEffectPictureBean().id);
    }

    @Test
    public void specialFromTheStripListsItsEffectsAndOpensThePreviewAtTheTappedOne() throws Exception {
        EffectAvatarFragment tab = (EffectAvatarFragment) ARouter.getInstance().build("/effect/EffectAvatarFragment").navigation();
        EffectFixture.Host host = host(tab);
        RecyclerView strip = tab.requireView().findViewById(R.id.special_recycler_view);
        await(() -> tab.mChangeQuaveDexAdapter.getData().size() == 2);
        // Scrolling brings the second special into view so it has a view holder to click.
        strip.scrollToPosition(1);
        await(() -> strip.findViewHolderForAdapterPosition(1) != null);
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        // next finds the intent the host started and builds the special's page from it.
        EffectPictureSpecialDetailsActivity page = EffectFixture.next(host, EffectPictureSpecialDetailsActivity.class);
        await(() -> page.mEffectPictureAdapter.getData().size() == 2);

        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // Both effects must be laid out before the second one is clicked.
        await(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1));
        Intent started = started(page, EffectPicturePreviewActivity.class);
        @SuppressWarnings("unchecked")
        List<EffectPictureADBean> shown = (List<EffectPictureADBean>) started.getSerializableExtra("effectPictureADBeanList");
        // The preview receives the whole list plus startPosition; indexing the list with it must
        // land on id 22, the second effect that was tapped.
        assertEquals(22L, shown.get(started.getIntExtra("startPosition", -1)).getEffectPictureBean().id);
    }

    @Test
    public void thePreviewPagerTakesAShorterListAfterALongerOne() throws Exception {
        // A bare adapter is driven by the fixture inside a ViewPager2 on a plain activity, so no
        // server data is involved.
        EffectPicturePreviewAdapter adapter = new EffectPicturePreviewAdapter();
        // The fixture fills five pages, turns to the last, then fills one; setData must let the
        // pager fall back to page 0 with a single page shown.
        EffectFixture.pagerTakesAShorterList(adapter, count -> adapter.setData(pictures(count)));
    }

    @Test
    public void collectingAPreviewPageAfterAnEarlierPageArrivedReportsItsNewPosition() throws Exception {
        EffectPicturePreviewAdapter adapter = new EffectPicturePreviewAdapter();
        // A one-element array lets the lambda write the reported position; -1 means no report has
        // been made.
        int[] reported = {-1};
        // The listener is a Kotlin function type, so it must return Unit.
        adapter.setCollectionClickListener((position, bean) -> {
            reported[0] = position;
            return Unit.INSTANCE;
        });
        // Two pages are shown, then addItems with true adds a page in front of them; the page
        // being shown moves to position 1, and its collect button must report 1.
        EffectFixture.collectAfterAPageInFront(adapter, () -> adapter.setData(List.of(new EffectPictureADBean(new EffectPictureBean()), new EffectPictureADBean(new EffectPictureBean()))),
                () -> adapter.addItems(List.of(new EffectPictureADBean(new EffectPictureBean())), true), reported);
    }

    /**
     * Only the number of these items matters to the pager test.
     */
    private static List<EffectPictureADBean> pictures(int count) {
        List<EffectPictureADBean> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) pictures.add(new EffectPictureADBean(-7));
        return pictures;
    }

    /**
     * Returns the first child fragment of the given type in the tab's child manager, or null while
     * none exists.
     */
    private static <F extends Fragment> F child(EffectAvatarFragment tab, Class<F> type) {
        for (Fragment child : tab.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        return null;
    }

    /**
     * Only the list whose tabId is 3 counts, so any other category lists held by the child manager
     * are ignored.
     */
    private static EffectAvatarListFragment listOf(EffectAvatarFragment tab) {
        for (Fragment child : tab.getChildFragmentManager().getFragments()) {
            if (child instanceof EffectAvatarListFragment && ((EffectAvatarListFragment) child).tabId == 3L) return (EffectAvatarListFragment) child;
        }
        return null;
    }
}
