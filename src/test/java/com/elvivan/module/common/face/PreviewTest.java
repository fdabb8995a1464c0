/*
 * Exercises the template preview under Robolectric against the local server. Before each test, one
 * own face is downloaded into the face folder, and the preview is opened the way a tap in the grid
 * opens it. The grid presenter's recorded answer supplies the templates, a host fragment starts
 * the preview, and the launched screen's presenter is kept for direct calls. The tests then cover
 * paging, collecting, adding and removing own faces, the server's photo check, the video swap that
 * waits for its task, and a member's two-face picture swap.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.StoragePaths;
import app.face.QuaveDexPresenter;
import bridge.ChangeFacePreviewInvoker2;
import com.blankj.utilcode.util.FileUtils;
import changeface.ChangeFaceAdLoadContract;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeFaceADBean;
import com.elvivan.module.common.bean.ChangeFaceBean;
import com.elvivan.module.common.bean.UserFaceBean;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;
import com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity;
import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity;
import com.elvivan.module.common.face.adapter.ChangeFacePreviewAdapter;
import com.elvivan.module.common.face.adapter.UserFaceAdapter;
import face.ChangeFacePresenter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import javax.imageio.ImageIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The template preview: opened from a grid tap, collecting, own faces, the photo check and both swaps. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * These fields are set by open and replaced whenever a test opens the preview again: the
     * screen's presenter, the templates the grid returned, and the screen being shown.
     */
    private ChangeFacePresenter presenter;
    private List<ChangeFaceADBean> templates;
    private ChangeFacePreviewActivity preview;

    @Before
    public void openPreviewFromGridTap() throws Exception {
        FaceScreens.start();
        FaceScreens.touristLogin();
        // Emptying the face folder first keeps the own-face count fixed at the add tile plus this
        // one photo.
        FileUtils.deleteAllInDir(StoragePaths.getFaceDir());
        File face = new File(StoragePaths.getFaceDir(), "own.png");
        Files.write(face.toPath(), download("media/face.png"));
        // Mode 1, category 1 and template 101 give the default preview that every test starts
        // from.
        open(1, 1L, 101L);
    }

    /** The grid of a mode's category asks for the tapped template's neighbours, then opens the preview from the fragment. */
    private void open(int mode, long category, long id) throws Exception {
        List<Object[]> calls = new ArrayList<>();
        QuaveDexPresenter grid = new QuaveDexPresenter();
        grid.attachView(FaceScreens.recorder(ChangeFaceAdLoadContract.View.class, calls));
        // The first recorded answer carries an int, which is handed on to
        // startPreviewFromFragment, and the list of templates.
        grid.loadAdPage(mode, category, id, 3, 3, 3);
        FaceScreens.until(() -> !calls.isEmpty());
        templates = (List<ChangeFaceADBean>) calls.get(0)[2];
        // The preview is started from a fragment, so a bare fragment is added to a host activity.
        // The intent it records is then launched as a real screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(tab, "tab").commitNow();
        ChangeFacePreviewActivity.startPreviewFromFragment(tab, mode, category, (int) calls.get(0)[1], templates, false, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        preview = FaceScreens.launch(ChangeFacePreviewActivity.class, started);
        presenter = (ChangeFacePresenter) preview.presenter;
    }

    @After
    public void stop() {
        FaceScreens.stop();
    }

    /**
     * Reads a file from the local server fully into memory. The path is relative to the server's
     * base URL.
     */
    private static byte[] download(String path) throws Exception {
        try (InputStream in = new URL(FaceScreens.server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the layout manager
     * can find the view at the current item. The result is null until that page has been laid out.
     */
    private View page() {
        RecyclerView pages = (RecyclerView) ((ViewPager2) preview.findViewById(R.id.pager)).getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(((ViewPager2) preview.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void pagesAppendedAndThenAShorterListKeepThePagerInStep() throws Exception {
        ViewPager2 pager = preview.findViewById(R.id.pager);
        ChangeFacePreviewAdapter adapter = (ChangeFacePreviewAdapter) pager.getAdapter();
        // Four appends make the list five times the template count, and the pager then jumps to
        // the last page.
        for (int page = 0; page < 4; page++) adapter.addData(new ArrayList<>(templates), false);
        pager.setCurrentItem(adapter.getItemCount() - 1, false);
        FaceScreens.until(() -> page() != null);
        // Replacing the data with the shorter list must bring the current item back to its last
        // page and lay that page out.
        adapter.replaceData(new ArrayList<>(templates));
        FaceScreens.until(() -> pager.getCurrentItem() == templates.size() - 1 && page() != null);
    }

    @Test
    public void collectingAPageAfterAnEarlierPageArrivedReportsItsNewPosition() throws Exception {
        // A stand-alone adapter whose listener records the reported position. The value -1 means
        // nothing has been reported yet.
        ChangeFacePreviewAdapter adapter = new ChangeFacePreviewAdapter();
        int[] reported = {-1};
        adapter.setItemClickListener((position, bean) -> {
            reported[0] = position;
            return Unit.INSTANCE;
        });
        // The fixture is given a step that sets two pages and a step that adds one more with true,
        // along with the slot for the reported position.
        EffectFixture.collectAfterAPageInFront(adapter, () -> adapter.replaceData(new ArrayList<>(List.of(new ChangeFaceADBean(new ChangeFaceBean()), new ChangeFaceADBean(new ChangeFaceBean())))),
                () -> adapter.addData(new ArrayList<>(List.of(new ChangeFaceADBean(new ChangeFaceBean()))), true), reported);
    }

    @Test
    public void pagesShowTemplatesWithOwnFacesAndCollectToggles() throws Exception {
        assertEquals(templates.size(), ((ViewPager2) preview.findViewById(R.id.pager)).getAdapter().getItemCount());
        // the add tile and the own photo
        assertEquals(2, ((RecyclerView) page().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The bean behind the current page. Its collect button toggles the collection flag between
        // 1 and 0 through the server.
        ChangeFaceBean shown = templates.get(((ViewPager2) preview.findViewById(R.id.pager)).getCurrentItem()).getChangeFaceBean();
        page().findViewById(R.id.video_collection).performClick();
        FaceScreens.until(() -> shown.getCollection() == 1);
        page().findViewById(R.id.video_collection).performClick();
        FaceScreens.until(() -> shown.getCollection() == 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a file that is no picture doesn't decode
    public void aFaceAddedFromTheGalleryIsOfferedAgainOnTheNextPreviewAndAFileThatIsNoPhotoIsRefused() throws Exception {
        // The storage permissions let the gallery route run.
        shadowOf(preview.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView faces = page().findViewById(R.id.recycler_view);
        // Position 0 is the add tile, which opens the source picker.
        EffectFixture.click(faces.findViewHolderForAdapterPosition(0).itemView);
        EffectFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.start_gallery));
        EffectFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.xpopup_close));
        File broken = new File(preview.getCacheDir(), "broken.jpg");
        // A text file named as a jpg. Because native graphics cannot decode it, adding it must end
        // in the failure toast.
        Files.write(broken.toPath(), "text".getBytes());
        EffectFixture.pick(broken.getAbsolutePath());
        FaceScreens.until(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        EffectFixture.pick(EffectFixture.photo(Color.GREEN));
        // The valid green photo adds a third tile after the add tile and the own photo.
        FaceScreens.until(() -> faces.getAdapter().getItemCount() == 3);

        // Relaunching with the same intent shows the new face again, so it was stored and not only
        // held in the adapter.
        preview = FaceScreens.launch(ChangeFacePreviewActivity.class, preview.getIntent());
        assertEquals(3, ((RecyclerView) page().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void removingAFaceLeavesOnlyOneFaceChecked() throws Exception {
        // Two more copies make three own faces, or four tiles counting the add tile.
        for (String name : new String[] {"second.png", "third.png"}) {
            Files.write(new File(StoragePaths.getFaceDir(), name).toPath(), download("media/face.png"));
        }
        preview = FaceScreens.launch(ChangeFacePreviewActivity.class, preview.getIntent());
        RecyclerView faces = page().findViewById(R.id.recycler_view);
        assertEquals(4, faces.getAdapter().getItemCount());
        // Checks the face at position 2, then long-presses the one at position 3 and confirms the
        // delete dialog.
        EffectFixture.click(faces.findViewHolderForAdapterPosition(2).itemView);
        faces.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        EffectFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.xpopup_submit));
        FaceScreens.until(() -> faces.getAdapter().getItemCount() == 3);
        assertEquals(1, ((UserFaceAdapter) faces.getAdapter()).getData().stream().filter(UserFaceBean::isChecked).count());
    }

    @Test
    public void photoCheckAddsAFaceOrShowsTheServersMessage() throws Exception {
        File notAPhoto = new File(preview.getCacheDir(), "notes.png");
        Files.write(notAPhoto.toPath(), "text".getBytes());
        // A text file sent to the photo check is refused, and the server's message appears as the
        // toast.
        presenter.uploadImage(notAPhoto);
        FaceScreens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未检测到人脸，请换一张照片", ShadowToast.getTextOfLatestToast());

        File photo = new File(preview.getCacheDir(), "new.png");
        Files.write(photo.toPath(), download("media/new.png"));
        presenter.uploadImage(photo);
        // An accepted photo is copied into the face folder under its own file name.
        FaceScreens.until(() -> new File(StoragePaths.getFaceDir(), "new.png").exists());
    }

    @Test
    public void videoSwapWaitsForItsTask() throws Exception {
        File face = new File(StoragePaths.getFaceDir(), "own.png");
        // The first template of the default preview, to be swapped with the own face downloaded in
        // setup.
        ChangeFaceBean video = templates.get(0).getChangeFaceBean();
        // the steps after the member check, as the woven calls run them
        new ChangeFacePreviewInvoker2(new Object[] {preview, video, face, null}).run(new Object[0]);
        FaceScreens.until(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent waiting = shadowOf(preview).getNextStartedActivity();
        assertEquals(ChangeFaceWaitingActivity.class.getName(), waiting.getComponent().getClassName());
        // The waiting screen is handed the task bean it follows.
        assertTrue(waiting.getSerializableExtra("changeFaceTaskBean") != null);
    }

    @Test
    public void aMemberSwapsBothFacesOfAPictureThroughTheFacePopup() throws Exception {
        // A second face file gives the popup two own faces to choose from.
        Files.write(new File(StoragePaths.getFaceDir(), "new.png").toPath(), download("media/new.png"));
        // Membership is set on the server before the preview is opened for mode 3, category 2 and
        // template 103.
        FaceScreens.member();
        open(3, 2L, 103L);
        // That template has two faces to replace.
        assertEquals(2, templates.get(0).getChangeFaceBean().getTemplate_face_array().size());
        page().findViewById(R.id.start_change_face).performClick();
        FaceScreens.until(() -> popup(R.id.user_avatar_recycler_view) != null
                && ((RecyclerView) popup(R.id.user_avatar_recycler_view)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView faces = popup(R.id.user_avatar_recycler_view);
        // Both own faces are tapped, and the make button then starts the picture swap.
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();
        popup(R.id.start_make_picture_face).performClick();

        FaceScreens.until(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent result = shadowOf(preview).getNextStartedActivity();
        assertEquals(ChangePictureFaceSuccessActivity.class.getName(), result.getComponent().getClassName());
        // the picture holds each chosen face (two 64-pixel photos side by side)
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(download(result.getStringExtra("imageUrl").substring(FaceScreens.server.baseUrl().length()))));
        assertEquals(128, picture.getWidth());
        // x 10 and x 74 fall in the left and right 64-pixel halves, so different colours there
        // show that the two faces differ.
        assertNotEquals(picture.getRGB(10, 10), picture.getRGB(74, 10));
    }

    /**
     * Looks up a view by id only in dialogs that are still showing, so an older hidden dialog with
     * the same id is skipped. Returns null when no showing dialog has it.
     */
    private static <V extends View> V popup(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        return null;
    }
}
