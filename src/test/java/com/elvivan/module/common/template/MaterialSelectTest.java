/*
 * Checks the material picker of a video template against a small media store. A content provider
 * registered under the MediaStore authority serves two rows: a photo with id 1 and a five-second
 * video with id 3. The picker's three tabs must list both rows, the video only, and the photo
 * only. Setup fills the provider's static rows before each test. The test builds a template with
 * two clip slots and taps the photo and then the video. It expects both slots filled in that
 * order, with the counter reading "2/2".
 */
package com.elvivan.module.common.template;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.VideoTemplateBean;
import com.elvivan.module.common.bean.VideoTemplateClipBean;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.template.activity.MaterialSelectActivity;
import com.elvivan.module.common.template.fragment.MaterialListFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the all, video and image tabs list the media store; tapped media fill the template's clip slots. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectTest {
    private EffectFixture fixture;

    /** The media store of a phone holding one photo (id 1) and one five-second video (id 3). */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance the system creates reads the rows the test adds; each
         * row maps a column name to its value.
         */
        static final List<Map<String, Object>> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Answers both list and single-item queries. With a null projection, the columns come from
         * the first row, so ROWS must not be empty then.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : ROWS.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            // A numeric last segment marks a single-item URI and is matched against _id. Otherwise
            // a row is kept when its media_type is among the selection args, or always when there
            // are none. For example, args {"3"} keep only the video. The selection text itself is
            // not read.
            String id = uri.getLastPathSegment();
            for (Map<String, Object> row : ROWS) {
                boolean match = id.matches("\\d+") ? id.equals(String.valueOf(row.get("_id")))
                        : args == null || Arrays.asList(args).contains(String.valueOf(row.get("media_type")));
                if (!match) continue;
                Object[] values = new Object[columns.length];
                // A column the row lacks is returned as null.
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
        /**
         * The remaining provider operations do nothing; the picker only queries.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        /**
         * media_type is set to the id, so ids 1 and 3 match MediaStore's image and video media
         * types. File name and size are read from the real file at the path.
         */
        static void add(int id, String mime, String path, long duration) {
            Map<String, Object> row = new HashMap<>();
            row.put("_id", id);
            row.put("media_type", id);
            row.put("mime_type", mime);
            row.put("_data", path);
            row.put("_display_name", new File(path).getName());
            row.put("_size", new File(path).length());
            row.put("duration", duration);
            // Both rows share size, bucket and orientation; the dates differ by the id, so the two
            // rows have distinct timestamps.
            row.put("width", 64);
            row.put("height", 64);
            row.put("bucket_id", 7);
            row.put("bucket_display_name", "Camera");
            row.put("date_added", 1700000000 + id);
            row.put("date_modified", 1700000000 + id);
            row.put("orientation", 0);
            ROWS.add(row);
        }
    }

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        fixture.tourist();
        // The video file lives in the app cache so the _data path points at a real file.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), new byte[2048]); // the picker leaves out files under 1 KB
        // ROWS outlives a single test, so it is emptied before the two rows are added again.
        Media.ROWS.clear();
        Media.add(1, "image/png", photo(Color.GREEN), 0);
        Media.add(3, "video/mp4", video.getAbsolutePath(), 5000);
        // Registers Media under MediaStore.AUTHORITY, so media store URIs resolve to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    @After
    public void close() {
        fixture.close();
    }

    /**
     * A clip slot for the template, with duration 3_000_000.
     */
    private static VideoTemplateClipBean slot() {
        VideoTemplateClipBean clip = new VideoTemplateClipBean();
        clip.setDuration(3_000_000);
        return clip;
    }

    @Test
    public void tabsListTheMediaStoreAndTappedMediaFillTheSlots() throws Exception {
        VideoTemplateBean template = new VideoTemplateBean();
        template.id = 31;
        // Two slots are passed in beanList, so two picks fill the template.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialSelectActivity.class).putExtra("selectType", 0)
                .putExtra("templateId", "birthday").putExtra("videoTemplateBean", template)
                .putExtra("beanList", new ArrayList<>(Arrays.asList(slot(), slot())));
        MaterialSelectActivity screen = Robolectric.buildActivity(MaterialSelectActivity.class, intent).setup().get();
        MaterialListFragment[] tabs = new MaterialListFragment[3];
        // Expected row counts per tab in page order: all (2), video (1), image (1).
        int[] sizes = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            ((ViewPager2) screen.findViewById(R.id.view_pager2)).setCurrentItem(i, false);
            MaterialListFragment tab = tabs[i] = (MaterialListFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + i);
            // Copied to a local so the lambda can capture it.
            int size = sizes[i];
            await(() -> tab.mMaterialListAdapter.getData().size() == size);
        }
        assertEquals("video/mp4", tabs[1].mMaterialListAdapter.getItem(0).getMimeType());
        assertEquals("image/png", tabs[2].mMaterialListAdapter.getItem(0).getMimeType());

        // The item click listener is invoked directly for position 0, with the decor view as the
        // clicked view. The photo is picked first, then the video.
        tabs[2].mMaterialListAdapter.getOnItemClickListener().onItemClick(tabs[2].mMaterialListAdapter, screen.getWindow().getDecorView(), 0);
        tabs[1].mMaterialListAdapter.getOnItemClickListener().onItemClick(tabs[1].mMaterialListAdapter, screen.getWindow().getDecorView(), 0);
        // The counter shows filled slots over total slots.
        assertEquals("2/2", ((TextView) screen.findViewById(R.id.template_part)).getText().toString());
        assertEquals("image/png", screen.getClipData().get(0).getMimeType());
        // The second slot holds the video's path from its row (ROWS index 1).
        assertEquals(Media.ROWS.get(1).get("_data"), screen.getClipData().get(1).getFilePath());
    }
}
