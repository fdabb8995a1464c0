/*
 * Checks the image and video template screens against the test server, with its switches set up
 * before each test. The image test signs in a member and lists one template through the routed
 * fragment. It opens that template in the editor and adds a picked photo as a sticker. It then
 * waits for the sticker to show and saves one image, which closes the editor. The video test lists
 * one template, opens the preview at position 0 and runs a search. Two more tests pass the preview
 * adapter to shared pager checks in EffectFixture.
 */
package com.elvivan.module.common.template;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.savedImages;
import static com.elvivan.module.common.effect.EffectFixture.host;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static com.elvivan.module.common.effect.EffectFixture.pick;
import static com.elvivan.module.common.effect.EffectFixture.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ImageTemplateBean;
import com.elvivan.module.common.bean.VideoTemplateADBean;
import com.elvivan.module.common.bean.VideoTemplateBean;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.template.activity.ImageTemplateEditingActivity;
import com.elvivan.module.common.template.activity.SearchActivity;
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity;
import com.elvivan.module.common.template.adapter.VideoTemplatePreviewAdapter;
import com.elvivan.module.common.template.fragment.ImageTemplateFragment;
import com.elvivan.module.common.template.fragment.ImageTemplateListFragment;
import com.elvivan.module.common.template.fragment.VideoTemplateFragment;
import com.elvivan.module.common.template.fragment.VideoTemplateListFragment;
import com.elvivan.module.common.widget.sticker.StickerView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 9 and 10: image templates (tabs, list, editing with a cut-out portrait sticker, saving the captured picture) and video templates (tabs, list, search, preview). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateTest {
    private EffectFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        fixture.switches();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void imageTemplateOpensAndSavesWithAPortraitSticker() throws Exception {
        fixture.member();
        // ARouter builds the routed image template fragment; host(tab) returns the
        // EffectFixture.Host it is shown in, which the started() check below inspects.
        ImageTemplateFragment tab = (ImageTemplateFragment) ARouter.getInstance().build("/template/TemplateImageFragment").navigation();
        EffectFixture.Host host = host(tab);
        ImageTemplateListFragment[] list = new ImageTemplateListFragment[1];
        // The list fragment is a child created after the tab attaches, so it is looked up again on
        // each poll. It is stored in the array so the lambda can set it.
        await(() -> (list[0] = child(tab, ImageTemplateListFragment.class)) != null && list[0].mImageTemplateAdapter.getData().size() == 1);
        RecyclerView grid = list[0].requireView().findViewById(R.id.recycler_view);
        // The adapter can hold data before the grid has laid out a row, so the row itself is
        // awaited before the click.
        await(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        Intent opened = started(host, ImageTemplateEditingActivity.class);
        assertEquals("Film poster", ((ImageTemplateBean) opened.getSerializableExtra("bean")).name);

        // Builds the editor from the started intent, so it receives the same template bean.
        ImageTemplateEditingActivity editor = Robolectric.buildActivity(ImageTemplateEditingActivity.class, opened).setup().get();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // add_portrait starts the picture selector; pick then delivers a green photo to it.
        click(editor.findViewById(R.id.add_portrait));
        started(editor, PictureSelectorSupporterActivity.class);
        pick(photo(Color.GREEN));
        // The sticker shows once its captured bitmap has any non-transparent sampled pixel.
        await(() -> opaque(stickers.captureBitmap()) > 0);
        // Saving must add exactly one image to the count taken before.
        int before = savedImages();
        click(editor.findViewById(R.id.save_sticker));
        await(() -> savedImages() == before + 1);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void videoTemplatesListSearchAndPreview() throws Exception {
        fixture.tourist();
        VideoTemplateFragment tab = (VideoTemplateFragment) ARouter.getInstance().build("/template/TemplateVideoFragment").navigation();
        EffectFixture.Host host = host(tab);
        VideoTemplateListFragment[] list = new VideoTemplateListFragment[1];
        await(() -> (list[0] = child(tab, VideoTemplateListFragment.class)) != null && list[0].mVideoTemplateAdapter.getData().size() == 1);
        RecyclerView grid = list[0].requireView().findViewById(R.id.recycler_view);
        await(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        // The preview must start at the tapped position 0; -1 stands for a missing extra.
        assertEquals(0, started(host, VideoTemplatePreviewActivity.class).getIntExtra("startPosition", -1));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.search_input);
        input.setText("Trav");
        // A key-up of ENTER in the input starts the search for the typed text.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(() -> search.mSearchAdapter.getData().size() == 1);
        // The search for "Trav" must return only the template with id 32.
        assertEquals(32L, search.mSearchAdapter.getItem(0).id);
    }

    @Test
    public void theVideoPreviewPagerTakesAShorterListAfterALongerOne() throws Exception {
        VideoTemplatePreviewAdapter adapter = new VideoTemplatePreviewAdapter();
        // The lambda fills the adapter with count empty beans for each list length the shared
        // check asks for.
        EffectFixture.pagerTakesAShorterList(adapter, count -> adapter.setData(Collections.nCopies(count, new VideoTemplateADBean())));
    }

    @Test
    public void collectingAPreviewPageAfterAnEarlierPageArrivedReportsItsNewPosition() throws Exception {
        VideoTemplatePreviewAdapter adapter = new VideoTemplatePreviewAdapter();
        // Holds the position the click listener last reported, -1 until it is called.
        int[] reported = {-1};
        adapter.setItemClickListener((view, position) -> {
            reported[0] = position;
            // The listener is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // The first lambda sets two pages, the second adds one more with addItems(..., true). The
        // shared check uses both and reads the reported position.
        EffectFixture.collectAfterAPageInFront(adapter, () -> adapter.setData(List.of(new VideoTemplateADBean(new VideoTemplateBean()), new VideoTemplateADBean(new VideoTemplateBean()))),
                () -> adapter.addItems(List.of(new VideoTemplateADBean(new VideoTemplateBean())), true), reported);
    }

    /**
     * Searches only the direct children of parent and returns the first of the given type, or null
     * when none is attached yet.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    /**
     * Samples every 4th pixel in both directions and counts those with alpha above 0. For example,
     * a 64×64 bitmap gives 16×16 = 256 samples. A null bitmap counts 0.
     */
    private static int opaque(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; bitmap != null && x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) if (Color.alpha(bitmap.getPixel(x, y)) > 0) count++;
        }
        return count;
    }
}
