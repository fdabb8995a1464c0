/*
 * Checks the collection screen against the test server. The test stores two collections through
 * the same request layer the app uses: type 1 for item 101 and type 2 for item 31. It then opens
 * the screen and expects five tabs. The first tab must list item 101 and the last tab one entry.
 * Tapping the first row of the first tab must start the change-face preview with preview type 3.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;
import com.elvivan.module.common.mine.activity.MyCollectionActivity;
import com.elvivan.module.common.mine.fragment.CollectionVideoFaceListFragment;
import com.elvivan.module.common.mine.fragment.CollectionVideoTemplateListFragment;
import net.ResponseParser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rxhttp.wrapper.param.RxHttp;

/** Job 3: collections are listed per category in five tabs; a collected video opens in the preview. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    private MineFixture fixture;

    @After
    public void close() {
        fixture.close();
    }

    /**
     * Posts temp_id and type to the add-collection endpoint and blocks until the response is
     * parsed, so the server holds the item before the screen asks for it.
     */
    private static void collect(int type, long id) {
        RxHttp.postForm("/index/memberupgrade/addCollection").add("temp_id", id).add("type", type)
                .asParser(new ResponseParser<String>(String.class)).blockingFirst();
    }

    @Test
    public void eachTabListsItsCollectionsAndAVideoOpensInThePreview() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        collect(1, 101);
        collect(2, 31);
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_pager2);
        assertEquals(5, pager.getAdapter().getItemCount());
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position, so "f0" is the first tab.
        CollectionVideoFaceListFragment videos = (CollectionVideoFaceListFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        // The list fills asynchronously after the screen is set up, so its size is polled rather
        // than read at once.
        MineFixture.await(() -> videos.mMyCollectionFaceAdapter.getData().size() == 1);
        assertEquals(101L, videos.mMyCollectionFaceAdapter.getItem(0).getCustomBusinessId());

        // Jumping straight to the last page without smooth scrolling makes ViewPager2 create it,
        // so the "f4" tag exists on the next line.
        pager.setCurrentItem(4, false);
        CollectionVideoTemplateListFragment templates = (CollectionVideoTemplateListFragment) screen.getSupportFragmentManager().findFragmentByTag("f4");
        MineFixture.await(() -> templates.mMyCollectionVideoTemplateAdapter.getData().size() == 1);

        // Returns to the first tab so its recycler view is laid out and holds a view holder for
        // position 0 to click.
        pager.setCurrentItem(0, false);
        MineFixture.click(((RecyclerView) videos.requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        // peek leaves the intent in the started-activity queue; the next line's get then takes it
        // out.
        MineFixture.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChangeFacePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The default 0 stands for a missing extra, so only an explicit 3 passes.
        assertEquals(3, preview.getIntExtra("previewType", 0));
    }
}
