/*
 * Robolectric tests cover two screens shown after a result: the picture result, whose save goes
 * through a member gate and then a download, and the screen after a video save, whose list of more
 * videos opens the preview. Each test starts the FaceScreens server and logs in as a tourist. The
 * tests wait on the shadow's started-activity queue and on the latest toast.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import bridge.ChangePictureFaceSuccessInvoker3;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeFaceBean;
import com.elvivan.module.common.face.activity.ChangeFacePreviewActivity;
import com.elvivan.module.common.face.activity.ChangePictureFaceSuccessActivity;
import com.elvivan.module.common.face.activity.SaveVideoFaceSuccessActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Saving a picture result (member gate, watermark, gallery) and the more-videos screen after a save. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    @Before
    public void start() throws Exception {
        FaceScreens.start();
        FaceScreens.touristLogin();
    }

    @After
    public void stop() {
        FaceScreens.stop();
    }

    @Test
    public void pictureIsSavedWithItsWatermarkAfterTheMemberGate() throws Exception {
        // The tourist is not a member, so tapping save opens the VIP centre first.
        Intent intent = new Intent().putExtra("imageUrl", FaceScreens.server.baseUrl() + "media/result.png");
        ChangePictureFaceSuccessActivity result = FaceScreens.launch(ChangePictureFaceSuccessActivity.class, intent);
        result.findViewById(R.id.save_image).performClick();
        FaceScreens.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals(VIPCenterActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // the download after the member check, as the woven call runs it
        new ChangePictureFaceSuccessInvoker3(new Object[] {result, null}).run(new Object[0]);
        try { FaceScreens.until(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast())); } finally { System.out.println("DBGTOAST " + ShadowToast.getTextOfLatestToast()); }
    }

    @Test
    public void moreVideosAfterSavingOpenTheirPreview() throws Exception {
        ChangeFaceBean saved = new ChangeFaceBean();
        saved.setVideo_id(101);
        Intent intent = new Intent().putExtra("changeFaceBean", saved).putExtra("videoUrl", "v.mp4");
        SaveVideoFaceSuccessActivity screen = FaceScreens.launch(SaveVideoFaceSuccessActivity.class, intent);
        // The list is filled from the server, so the test waits for its three videos before
        // clicking.
        FaceScreens.until(() -> screen.mChangeFaceAdapter.getData().size() == 3);

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter's listener is called directly with the RecyclerView as the view argument.
        // Position 2 is the third video.
        screen.mChangeFaceAdapter.getOnItemClickListener().onItemClick(screen.mChangeFaceAdapter, list, 2);
        FaceScreens.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeFacePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // This screen opens the preview with previewType 4; the special page uses 2.
        assertEquals(4, preview.getIntExtra("previewType", 0));
    }
}
