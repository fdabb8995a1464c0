/*
 * A Robolectric test opens a special's detail page with a bean in the "bean" extra. It waits for
 * the server to fill the page's template list, then clicks a template to check which preview type
 * is passed on. Unlike the other face tests, it does not log in before launching.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeQuaveDexBean;
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;
import com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A special's page lists its templates and opens their preview. */
@RunWith(RobolectricTestRunner.class)
public class SpecialPageTest {
    @Before
    public void start() throws Exception {
        FaceScreens.start();
    }

    @After
    public void stop() {
        FaceScreens.stop();
    }

    @Test
    public void specialListsItsTemplatesAndOpensThePreview() throws Exception {
        ChangeQuaveDexBean special = new ChangeQuaveDexBean(11, "Evening", null, null, null, null, 720, 400);
        ChangeQuaveDexDetailsActivity page = FaceScreens.launch(
                ChangeQuaveDexDetailsActivity.class, new Intent().putExtra("bean", special));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The adapter is filled asynchronously from the server, so the count is polled until both
        // templates arrive.
        FaceScreens.until(() -> list.getAdapter().getItemCount() == 2);

        // The item listener is invoked directly for position 1, the second template. The page
        // forwards previewType 2 to the preview.
        page.mChangeFaceAdapter.getOnItemClickListener().onItemClick(page.mChangeFaceAdapter, list, 1);
        FaceScreens.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeFacePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getIntExtra("previewType", 0));
    }
}
