/*
 * Drives four screens of the video template flow under Robolectric, each built straight from an
 * Intent carrying the extras its caller would pass: templateId, videoTemplateBean and a beanList
 * of clip beans. Each test signs in as tourist or member through the EffectFixture, clicks the
 * screen's action button, and then inspects the Intent that the screen starts next, which it gets
 * from EffectFixture.started. The template bean is filled in before each test, and its download
 * address points at the fixture's own server. Helpers build clip beans, gallery photos, tiny video
 * files and an installed template package.
 */
package com.elvivan.module.common.template;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static com.elvivan.module.common.effect.EffectFixture.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.VideoTemplateADBean;
import com.elvivan.module.common.bean.VideoTemplateBean;
import com.elvivan.module.common.bean.VideoTemplateClipBean;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.template.activity.MaterialSelectActivity;
import com.elvivan.module.common.template.activity.VideoTailorActivity;
import com.elvivan.module.common.template.activity.VideoTemplateEditingActivity;
import com.elvivan.module.common.template.activity.VideoTemplatePreviewActivity;
import com.elvivan.module.common.template.activity.VideoTemplateSaveSuccessActivity;
import com.elvivan.module.common.template.fragment.MaterialListFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.meicam.sdk.NvsStreamingContext;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import me.charity.core.base.mvp.BasePagingBean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 10-13: a video template is downloaded from its preview, its clips are picked, the edit is exported, and a background clip is trimmed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTemplateMakeTest {
    /**
     * Made fresh in open and released in close, so each test gets its own server and session.
     */
    private EffectFixture fixture;
    /**
     * JUnit 4 builds a new test instance for every test method, so open always fills in an
     * untouched bean.
     */
    private final VideoTemplateBean template = new VideoTemplateBean();

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        template.id = 31;
        template.duration = 15;
        template.video_template_filename = "birthday";
        // The zip is served by the fixture's server under media/, so the preview's download never
        // leaves the test.
        template.video_template_file_text = fixture.server.baseUrl() + "media/birthday.zip";
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void previewDownloadsTheTemplateAndOpensTheClipPicker() throws Exception {
        fixture.tourist();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTemplatePreviewActivity.class)
                .putExtra("videoTemplateADBeanList", new ArrayList<>(Arrays.asList(new VideoTemplateADBean(template))));
        VideoTemplatePreviewActivity preview = Robolectric.buildActivity(VideoTemplatePreviewActivity.class, intent).setup().get();
        await(() -> preview.findViewById(R.id.one_key_make) != null);
        click(preview.findViewById(R.id.one_key_make));
        Intent picker = started(preview, MaterialSelectActivity.class);
        // The picker gets the template's filename, not its numeric id 31, as templateId.
        assertEquals("birthday", picker.getStringExtra("templateId"));
        assertEquals(2, ((ArrayList<?>) picker.getSerializableExtra("beanList")).size());
    }

    @Test
    public void pickedPhotosGetTheirPortraitsAndGoToTheEditor() throws Exception {
        fixture.member();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialSelectActivity.class)
                .putExtra("templateId", "birthday").putExtra("videoTemplateBean", template)
                .putExtra("beanList", new ArrayList<>(Arrays.asList(clip("footage1", null), clip("footage2", null))));
        MaterialSelectActivity picker = Robolectric.buildActivity(MaterialSelectActivity.class, intent).setup().get();
        // A one-slot array lets the await lambda store the fragment it finds, since a lambda
        // cannot assign a local variable.
        MaterialListFragment[] pages = new MaterialListFragment[1];
        // the page's own load of the (empty) media store lands first; the photos come as the gallery would hand them over
        await(() -> (pages[0] = (MaterialListFragment) picker.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && pages[0].getView() != null && pages[0].requireView().findViewById(R.id.material_loading).getVisibility() == View.GONE);
        MaterialListFragment all = pages[0];
        BasePagingBean<LocalMedia> page = new BasePagingBean<>();
        page.setData(new ArrayList<>(Arrays.asList(media(photo(Color.RED)), media(photo(Color.BLUE)))));
        // The two photos are handed to the page the way a finished gallery load would pass them.
        all.onDataLoaded(page);
        RecyclerView grid = all.requireView().findViewById(R.id.material_recycler_view);
        // Wait until the grid has laid out both photos before clicking its children.
        await(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(0));
        // One photo is tapped for each of the two clips.
        click(grid.getChildAt(1));
        click(picker.findViewById(R.id.start_make));
        Intent editor = started(picker, VideoTemplateEditingActivity.class);
        // Every clip bean passed on to the editor must point at a portrait file that exists on
        // disk.
        for (Object bean : (ArrayList<?>) editor.getSerializableExtra("beanList")) {
            assertTrue(new File(((VideoTemplateClipBean) bean).getPortraitFilePath()).isFile());
        }
    }

    @Test
    public void memberExportsTheEditToTheGallery() throws Exception {
        fixture.member();
        // The editor needs the template package installed, as the preview would leave it after
        // downloading.
        installTemplate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTemplateEditingActivity.class)
                .putExtra("templateId", "birthday").putExtra("videoTemplateBean", template)
                .putExtra("beanList", new ArrayList<>(Arrays.asList(clip("footage1", video()), clip("footage2", video()))));
        VideoTemplateEditingActivity editor = Robolectric.buildActivity(VideoTemplateEditingActivity.class, intent).setup().get();
        click(editor.findViewById(R.id.video_export));
        // videoDesPath is where the export was written, and it must be a real file.
        String saved = started(editor, VideoTemplateSaveSuccessActivity.class).getStringExtra("videoDesPath");
        assertTrue(new File(saved).isFile());
    }

    @Test
    public void trimmedBackgroundGoesToTheEditor() throws Exception {
        fixture.tourist();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTailorActivity.class)
                .putExtra("templateId", "birthday").putExtra("videoTemplateBean", template)
                .putExtra("beanList", new ArrayList<>(Arrays.asList(clip("footage1", video()))));
        VideoTailorActivity tailor = Robolectric.buildActivity(VideoTailorActivity.class, intent).setup().get();
        click(tailor.findViewById(R.id.start_cut));
        Intent editor = started(tailor, VideoTemplateEditingActivity.class);
        // The default of 0 makes a missing fromType extra fail the check, not pass it.
        assertEquals(1, editor.getIntExtra("fromType", 0));
        // The trimmed background arrives as a file path under bgBlackVideoPath.
        assertTrue(new File(editor.getStringExtra("bgBlackVideoPath")).isFile());
    }

    private static VideoTemplateClipBean clip(String footage, String file) {
        VideoTemplateClipBean clip = new VideoTemplateClipBean();
        clip.setFootageId(footage);
        // 3_000_000 matches the "0 3000000" span that installTemplate writes for each footage.
        clip.setDuration(3_000_000);
        clip.setFilePath(file);
        // The mime type is set only when a file is given. Clips with no file stay unpicked.
        clip.setMimeType(file == null ? null : "video/mp4");
        return clip;
    }

    private static LocalMedia media(String path) {
        // Photos are typed image/png, and their real path is the same file path.
        LocalMedia media = LocalMedia.generateLocalMedia(path, "image/png");
        media.setRealPath(path);
        return media;
    }

    private static String video() throws Exception {
        File file = File.createTempFile("clip", ".mp4", RuntimeEnvironment.getApplication().getCacheDir());
        // Only eight header bytes ending in the ftyp tag are written. No media data follows.
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return file.getAbsolutePath();
    }

    /** The template package as the preview installs it after the download. */
    private static void installTemplate() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "birthday.template");
        // There is one line per footage, matching the ids the clip helper uses.
        Files.write(file.toPath(), "footage1 0 3000000\nfootage2 0 3000000\n".getBytes());
        NvsStreamingContext.getInstance().getAssetPackageManager().installAssetPackage(file.getPath(), null, 13, false, new StringBuilder());
    }
}
