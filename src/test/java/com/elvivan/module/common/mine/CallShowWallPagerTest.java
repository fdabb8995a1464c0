/*
 * Robolectric tests cover the call-show and wallpaper management screens under "mine". They check
 * that call shows cannot be switched on without a made video, that previews lead to the remake
 * screen or set the live wallpaper, and that a bought, made call show can be switched on and off.
 * MineFixture starts the server and logs in a tourist before each test. Every screen gets video
 * 102 in the "bean" extra through with.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;
import app.core.StoragePaths;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeFaceBean;
import com.elvivan.module.common.face.CallShowTest;
import com.elvivan.module.common.service.PhoneListenerService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import com.elvivan.module.common.mine.activity.CallShowManageActivity;
import com.elvivan.module.common.mine.activity.MyCallShowPreviewActivity;
import com.elvivan.module.common.mine.activity.MyWallPagerPreviewActivity;
import com.elvivan.module.common.mine.activity.RemakeCallShowActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: managing call shows needs a made video; a preview leads to the remake screen or sets the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class CallShowWallPagerTest {
    private MineFixture fixture;
    /**
     * One bean per test instance, given video 102 and a cover on the fixture server in open.
     */
    private final ChangeFaceBean video = new ChangeFaceBean();

    @Before
    public void open() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        video.setVideo_id(102);
        video.setCover(fixture.server.baseUrl() + "media/video2.png");
    }

    @After
    public void close() {
        fixture.close();
    }

    /**
     * Every screen here reads the same "bean" extra, so one helper builds the intent for any
     * screen class.
     */
    private Intent with(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bean", video);
    }

    @Test
    public void callShowNeedsAMadeVideoAndPreviewOpensRemake() throws Exception {
        CallShowManageActivity manage = Robolectric.buildActivity(CallShowManageActivity.class).setup().get();
        // Without a bought and made video, the switch only shows a toast and the open-call-show
        // preference stays false.
        click(manage.findViewById(R.id.open_call_show));
        awaitToast("请先生成你的来电秀视频");
        assertFalse(AppPreferences.INSTANCE.isOpenCallShow());

        MyCallShowPreviewActivity preview = Robolectric.buildActivity(MyCallShowPreviewActivity.class, with(MyCallShowPreviewActivity.class)).setup().get();
        click(preview.findViewById(R.id.remake));
        // The remake start is read from the application's shadow, not the activity's. The bean it
        // carries has customBusinessId 102, the video id set in open.
        Intent remake = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemakeCallShowActivity.class.getName(), remake.getComponent().getClassName());
        assertEquals(102L, ((ChangeFaceBean) remake.getSerializableExtra("bean")).getCustomBusinessId());
    }

    @Test
    public void wallpaperPreviewSetsTheLiveWallpaperSilently() throws Exception {
        MyWallPagerPreviewActivity preview = Robolectric.buildActivity(MyWallPagerPreviewActivity.class, with(MyWallPagerPreviewActivity.class)).setup().get();
        click(preview.findViewById(R.id.set_wall_pager));
        // Setting the wallpaper asks for confirmation in a popup first; the submit view of that
        // popup goes on to the chooser.
        click(popupView(R.id.xpopup_submit));
        Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // Before any result comes back, 102 is stored as the preview video and the wallpaper voice
        // setting is off.
        assertEquals(102L, AppPreferences.INSTANCE.getPreviewWallPagerVideoId());
        assertFalse(AppPreferences.INSTANCE.getWallPagerVoiceOn());

        // RESULT_OK from the chooser moves 102 to the in-use wallpaper id, shows the success toast
        // and leaves the preview video visible.
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, null);
        awaitToast("壁纸设置成功");
        assertEquals(102L, AppPreferences.INSTANCE.getUsingWallPagerVideoId());
        assertTrue(preview.findViewById(R.id.video_view).isShown());
    }
    @Test
    @SuppressWarnings("unchecked")
    public void boughtCallShowsAreListedAndTheSwitchStartsAndStopsTheListener() throws Exception {
        // the purchase a paid order would record, given by the test alone (orders stay unpaid)
        JsonObject bought = new JsonObject();
        // Unlike the ResultTest entry, this one has no business_type. It carries the file, width
        // and height the list shows.
        bought.addProperty("video_id", 102);
        bought.addProperty("w_file", video.getCover());
        bought.addProperty("width", 720);
        bought.addProperty("height", 1280);
        JsonArray list = new JsonArray();
        list.add(bought);
        Field field = fixture.server.getClass().getDeclaredField("bought");
        field.setAccessible(true);
        ((Map<Long, JsonArray>) field.get(fixture.server)).put(fixture.tourist().id, list);
        // A made call show is a stored call-show video id plus a file at the path StoragePaths
        // gives for that id. An empty file is enough for the switch to accept it.
        AppPreferences.INSTANCE.setCallShowVideoId(102);
        File made = new File(StoragePaths.getCallShowVideoFile(102));
        made.getParentFile().mkdirs();
        made.createNewFile();
        CallShowTest.grantCallShowPermissions();

        CallShowManageActivity manage = Robolectric.buildActivity(CallShowManageActivity.class).setup().get();
        // The manage screen loads the bought list from the server, so the test waits for its
        // single entry before tapping.
        MineFixture.await(() -> manage.mCallShowManageAdapter.getData().size() == 1);
        click(manage.findViewById(R.id.open_call_show));
        awaitToast("来电显示设置成功");
        assertTrue(manage.findViewById(R.id.open_call_show).isSelected());
        // Switching on selects the switch and starts PhoneListenerService.
        assertEquals(PhoneListenerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // A second tap switches off: the preference and the selection clear, and the system
        // "ringtone2" setting is set back to the default ringtone URI.
        click(manage.findViewById(R.id.open_call_show));
        assertFalse(AppPreferences.INSTANCE.isOpenCallShow());
        assertFalse(manage.findViewById(R.id.open_call_show).isSelected());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString(),
                Settings.System.getString(manage.getContentResolver(), "ringtone2"));
        // Removes the file this test created at the call-show video path.
        made.delete();
    }
}
