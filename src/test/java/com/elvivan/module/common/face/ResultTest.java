/*
 * Robolectric tests drive the face-swap waiting screen and the video result screen against the
 * local server that FaceScreens starts before each test and stops after it. Every test hands the
 * screen the same template bean (id 1, video 101, cover on the server) as the "changeFaceBean"
 * extra. Most checks pop the shadow's queue of started activities to see where a tap led.
 * Purchases are planted by reflection in the server's "bought" map, keyed by user id, and
 * membership comes from FaceScreens.member followed by a fresh tourist login.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.Manifest;
import app.core.AppPreferences;
import app.core.StoragePaths;
import app.core.StringCodec;
import com.blankj.utilcode.util.GsonUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeFaceBean;
import com.elvivan.module.common.bean.ChangeFaceTaskBean;
import com.elvivan.module.common.face.activity.ChangeFaceWaitingActivity;
import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity;
import com.elvivan.module.common.face.activity.SetCallShowVIPRemindActivity;
import com.elvivan.module.common.face.activity.SetWallPagerSuccessActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import net.ResponseParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import rxhttp.wrapper.param.RxHttp;
import server.Server;

/** The waiting screen and the video result: member countdown, polling, save, call show and wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh template that start
     * fills in.
     */
    private final ChangeFaceBean template = new ChangeFaceBean();

    @Before
    public void start() throws Exception {
        FaceScreens.start();
        FaceScreens.touristLogin();
        template.setId(1);
        template.setVideo_id(101);
        // The cover URL comes from the running server's base URL, so the bean is filled only after
        // FaceScreens.start.
        template.setCover(FaceScreens.server.baseUrl() + "media/video1.png");
    }

    @After
    public void stop() {
        FaceScreens.stop();
    }

    /**
     * The peek leaves the queue alone while waiting. getNextStartedActivity then removes the
     * intent, so each call returns the next start that has not been read yet. That is why the
     * wallpaper test drains the queue before reusing it.
     */
    private static String started(Activity activity) throws InterruptedException {
        FaceScreens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nonMemberWaitsThenPollsUntilTheVideoIsDone() throws Exception {
        // The upload and submit calls go through RxHttp to the test server: the three-byte file's
        // URL is submitted with video_id 101, and the encoded reply is decoded by StringCodec and
        // parsed into the task bean the waiting screen expects.
        File face = File.createTempFile("face", ".png");
        Files.write(face.toPath(), new byte[] {1, 2, 3});
        String url = RxHttp.postForm("/upload").addFile("file", face)
                .asParser(new ResponseParser<String>(String.class)).blockingFirst();
        String encoded = RxHttp.postForm("/index/face/submitFaceTaskSpecial").add("url", url).add("video_id", 101)
                .asParser(new ResponseParser<String>(String.class)).blockingFirst();
        ChangeFaceTaskBean task = GsonUtils.fromJson(StringCodec.decodeString(encoded), ChangeFaceTaskBean.class);
        Intent intent = new Intent().putExtra("changeFaceBean", template).putExtra("changeFaceTaskBean", task);
        ChangeFaceWaitingActivity waiting = FaceScreens.launch(ChangeFaceWaitingActivity.class, intent);

        // The tourist is not a member, so the member-centre entry is shown while the task runs.
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.start_vip_center).getVisibility());
        // The waiting screen polls the task and starts the success screen only once the server
        // reports the video done. Its videoUrl then points under the server's files/ path rather
        // than media/.
        FaceScreens.until(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        Intent done = shadowOf(waiting).getNextStartedActivity();
        assertEquals(ChangeVideoFaceSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(done.getStringExtra("videoUrl").startsWith(FaceScreens.server.baseUrl() + "files/"));
    }

    @Test
    public void resultKeepsSaveForMembersAndCallShowForBuyers() throws Exception {
        Intent intent = new Intent().putExtra("changeFaceBean", template)
                .putExtra("videoUrl", FaceScreens.server.baseUrl() + "media/video1.mp4");
        ChangeVideoFaceSuccessActivity result = FaceScreens.launch(ChangeVideoFaceSuccessActivity.class, intent);

        // A tourist tapping save is sent to the VIP centre instead of getting a download.
        result.findViewById(R.id.save_video).performClick();
        assertEquals(VIPCenterActivity.class.getName(), started(result));

        // Nothing is bought for video 101 here, so call show leads to the reminder screen carrying
        // the price "3.00", formatted with two decimals.
        result.findViewById(R.id.set_call_show).performClick();
        FaceScreens.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent remind = shadowOf(result).getNextStartedActivity();
        assertEquals(SetCallShowVIPRemindActivity.class.getName(), remind.getComponent().getClassName());
        assertEquals("3.00", remind.getStringExtra("videoPrice"));
    }

    @Test
    public void aMembersVideoIsDownloadedIntoTheDownloadFolderAndSaved() throws Exception {
        // The login is repeated after FaceScreens.member, so the session in use is the one fetched
        // after membership was set.
        FaceScreens.member();
        FaceScreens.touristLogin();
        Intent intent = new Intent().putExtra("changeFaceBean", template)
                .putExtra("videoUrl", FaceScreens.server.baseUrl() + "media/video1.mp4");
        ChangeVideoFaceSuccessActivity result = FaceScreens.launch(ChangeVideoFaceSuccessActivity.class, intent);
        // Storage permissions are granted on the application shadow before the click, so the save
        // does not stop at a permission request.
        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.findViewById(R.id.save_video).performClick();

        // The file is named after the last path segment of videoUrl, so media/video1.mp4 lands as
        // video1.mp4 in the download video directory.
        FaceScreens.until(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(StoragePaths.getDownloadVideoDir(), "video1.mp4").exists());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boughtWallpaperIsDownloadedAndAppliedAsLiveWallpaper() throws Exception {
        // the wallpaper purchase a paid order would record, given by the test alone (orders stay unpaid)
        JsonObject wallpaper = new JsonObject();
        // business_type 2 marks this entry as a wallpaper purchase. The end of the test shows that
        // it does not cover the call show of the same video.
        wallpaper.addProperty("video_id", 101);
        wallpaper.addProperty("business_type", 2);
        JsonArray bought = new JsonArray();
        bought.add(wallpaper);
        // The map is private to Server, so reflection reaches it. The entry is keyed by the
        // logged-in user's id from AppPreferences.
        Field field = Server.class.getDeclaredField("bought");
        field.setAccessible(true);
        ((Map<Long, JsonArray>) field.get(FaceScreens.server)).put(AppPreferences.INSTANCE.getUserId(), bought);
        Intent intent = new Intent().putExtra("changeFaceBean", template)
                .putExtra("videoUrl", FaceScreens.server.baseUrl() + "media/video1.mp4");
        ChangeVideoFaceSuccessActivity result = FaceScreens.launch(ChangeVideoFaceSuccessActivity.class, intent);
        result.findViewById(R.id.set_wall_pager).performClick();

        // Setting the wallpaper starts the system live-wallpaper chooser for a result. Feeding
        // RESULT_OK back records video 101 as the wallpaper in use and then opens the success
        // screen.
        FaceScreens.until(() -> shadowOf(result).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        shadowOf(result).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(101L, AppPreferences.INSTANCE.getUsingWallPagerVideoId());
        assertEquals(SetWallPagerSuccessActivity.class.getName(), started(result));
        // the call show of the same video is not bought
        while (shadowOf(result).getNextStartedActivity() != null) continue;
        result.findViewById(R.id.set_call_show).performClick();
        assertEquals(SetCallShowVIPRemindActivity.class.getName(), started(result));
    }
}
