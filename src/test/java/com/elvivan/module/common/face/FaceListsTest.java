/*
 * Checks the video-face lists against the local server by driving the presenters directly, with
 * FaceScreens.recorder standing in for each contract view. Each view call is logged as its method
 * name followed by its arguments. The tests wait on the size of the log because answers come back
 * from other threads, and the order in which they arrive is not fixed.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;

import app.face.QuaveDexPresenter;
import app.face.QuaveDexPresenter2;
import app.face.RecommendPresenter;
import changeface.ChangeFaceAdLoadContract;
import changeface.ChangeFaceTabRefreshContract;
import changeface.RecommendAdLoadContract;
import com.elvivan.module.common.bean.ChangeFaceADBean;
import com.elvivan.module.common.bean.ChangeFaceTabBean;
import java.util.ArrayList;
import java.util.List;
import me.charity.core.base.mvp.BasePagingBean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video-face tab's specials, categories, category pages and recommended mix, from the server. */
@RunWith(RobolectricTestRunner.class)
public class FaceListsTest {
    /**
     * Log of recorded view calls, one array per call. JUnit builds a new test instance for each
     * test, so every test starts with an empty list.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        FaceScreens.start();
    }

    @After
    public void stop() {
        FaceScreens.stop();
    }

    @Test
    public void specialsAndCategoryTabsLoad() throws Exception {
        QuaveDexPresenter2 presenter = new QuaveDexPresenter2();
        presenter.attachView(FaceScreens.recorder(ChangeFaceTabRefreshContract.View.class, calls));
        presenter.loadSpecials();
        presenter.loadTabs();
        // Two calls are expected, one for the specials and one for the tab list, in either order.
        FaceScreens.until(() -> calls.size() == 2);
        for (Object[] call : calls) {
            // The second entry of the tab list is the one named Hot. Any other call must be the
            // specials.
            if (call[0].equals("showTabList")) assertEquals("Hot", ((List<ChangeFaceTabBean>) call[1]).get(1).getName());
            else assertEquals("showSpecialList", call[0]);
        }
    }

    @Test
    public void categoryPagesAndRecommendedMixLoad() throws Exception {
        QuaveDexPresenter grid = new QuaveDexPresenter();
        grid.attachView(FaceScreens.recorder(ChangeFaceAdLoadContract.View.class, calls));
        // Two category pages, for ids 1 and -2, plus the recommended mix make three expected
        // answers.
        grid.loadAdDetail(1L, 1);
        grid.loadAdDetail(-2L, 1);
        RecommendPresenter mix = new RecommendPresenter();
        mix.attachView(FaceScreens.recorder(RecommendAdLoadContract.View.class, calls));
        mix.loadRecommendPage(1);
        FaceScreens.until(() -> calls.size() == 3);
        int templates = 0;
        for (Object[] call : calls) {
            // The second element of each answer is a page of templates. The sizes of all three
            // pages are summed.
            BasePagingBean<ChangeFaceADBean> page = (BasePagingBean<ChangeFaceADBean>) call[1];
            templates += page.getData().size();
        }
        // the video mode's one template: in category 1, in the newest list and in the mix
        assertEquals(3, templates);
    }
}
