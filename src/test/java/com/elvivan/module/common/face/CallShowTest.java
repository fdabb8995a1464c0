/*
 * Drives the call-show flow under Robolectric against the local server that FaceScreens starts for
 * each test, with a tourist session logged in first. One test checks that the permission screen
 * offers only what is still missing and closes itself once everything is granted. Another follows
 * a bought template from the face-swap success screen, through the saved video id and the
 * call-show success screen, to PhoneListenerService and the overlay it shows on a ringing call.
 * The last checks that a call ending at once removes the overlay and leaves no player on its video
 * view. grantCallShowPermissions sets up the permissions each of these flows needs.
 */
package com.elvivan.module.common.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import app.core.AppPreferences;
import app.core.StoragePaths;
import app.core.ContactNameLookupTest;
import bridge.ChangeVideoFaceSuccessInvoker2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ChangeFaceBean;
import com.elvivan.module.common.face.activity.ChangeVideoFaceSuccessActivity;
import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity;
import com.elvivan.module.common.face.activity.SetCallShowSuccessActivity;
import com.elvivan.module.common.service.PhoneListenerService;
import com.elvivan.module.common.widget.video.VideoView;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The call-show permissions screen, setting a bought call show, and the overlay on an incoming call. */
@RunWith(RobolectricTestRunner.class)
public class CallShowTest {
    /**
     * The Robolectric application for the current test. Its shadow records started services and
     * granted permissions, and its window manager holds the overlay views that callerName scans.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // The server must be running before the tourist login, because the login goes through the
        // request layer to it.
        FaceScreens.start();
        FaceScreens.touristLogin();
    }

    @After
    public void stop() {
        // Stops the server started in start, so the next test starts its own.
        FaceScreens.stop();
    }

    /**
     * Grants every runtime permission, the overlay right and notification-listener access, so a
     * permission screen built afterwards finds nothing missing.
     */
    public static void grantCallShowPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        // Drawing over other apps is a special permission outside the runtime list, so it is set
        // on ShadowSettings instead.
        ShadowSettings.setCanDrawOverlays(true);
        // Notification access is read from this secure setting as a component name, package then
        // service class, so the listener service counts as enabled.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.elvivan.module.common.service.NotificationUseService");
    }

    @Test
    public void permissionsScreenShowsWhatIsStillMissing() {
        // Built before any grant, so the contacts button is still enabled and the overlay button
        // still leads to the system settings.
        SetCallShowPermissionActivity screen = Robolectric.buildActivity(SetCallShowPermissionActivity.class).setup().get();
        assertTrue(screen.findViewById(R.id.start_contract_permission).isEnabled());
        screen.findViewById(R.id.start_float_window_permission).performClick();
        // Clicking the overlay button opens the system's manage-overlay page rather than granting
        // anything itself.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());

        // After everything is granted, a newly built screen has nothing left to offer: both
        // buttons are disabled and the screen finishes on its own.
        grantCallShowPermissions();
        SetCallShowPermissionActivity again = Robolectric.buildActivity(SetCallShowPermissionActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.start_contract_permission).isEnabled());
        assertFalse(again.findViewById(R.id.start_float_window_permission).isEnabled());
        assertTrue(again.isFinishing());
    }

    @Test
    public void boughtCallShowIsSetAndAnIncomingCallShowsIt() throws Exception {
        grantCallShowPermissions();
        ChangeFaceBean template = new ChangeFaceBean();
        // 101 is the template id that the later assertions expect to find saved in the preferences
        // and handed on.
        template.setVideo_id(101);
        Intent intent = new Intent().putExtra("changeFaceBean", template)
                .putExtra("videoUrl", FaceScreens.server.baseUrl() + "media/video1.mp4");
        // The success screen gets the template and a video URL that the local server serves.
        ChangeVideoFaceSuccessActivity result = FaceScreens.launch(ChangeVideoFaceSuccessActivity.class, intent);
        // the extracted track is audio to the media store
        ShadowMediaMetadataRetriever.addMetadata(StoragePaths.getCallShowAudioPath(101L),
                MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/mp4");
        // the step after the purchase check, as the woven call runs it
        new ChangeVideoFaceSuccessInvoker2(new Object[] {result, null}).run(new Object[0]);
        // The call-show step finishes off the main thread, so the looper is stepped until the
        // success screen has been started.
        FaceScreens.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent success = shadowOf(result).getNextStartedActivity();
        assertEquals(SetCallShowSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Setting the call show stores the template's id in the preferences.
        assertEquals(101L, AppPreferences.INSTANCE.getCallShowVideoId());

        // The call-show success screen reads the id from its intent. Building it also switches the
        // call show on and asks for PhoneListenerService.
        assertEquals(101L, Robolectric.buildActivity(SetCallShowSuccessActivity.class, success).setup().get().mVideoId);
        assertTrue(AppPreferences.INSTANCE.isOpenCallShow());
        assertEquals(PhoneListenerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Registers the test contacts provider under the real contacts authority, so the caller's
        // number can resolve to the name the last assertion expects.
        Robolectric.setupContentProvider(ContactNameLookupTest.Contacts.class, ContactsContract.AUTHORITY);
        // The service is started directly because the shadow only records the start requested by
        // the success screen; it does not run the service.
        Robolectric.buildService(PhoneListenerService.class).create().startCommand(0, 1);
        // Puts the phone into the ringing state, with the caller's number, on the telephony shadow
        // before the broadcast arrives.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        // the system's broadcast carries the number
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"));
        // the ring state shows the overlay at once; the number, and with it the name, comes with the broadcast
        FaceScreens.until(() -> callerName() != null && "10086".equals(
                ((TextView) callerName().getRootView().findViewById(R.id.contract_number)).getText().toString()));
        // The number 10086 resolved through the contacts provider to this name.
        assertEquals("Li Lei", callerName().getText().toString());
    }

    @Test
    public void aCallThatEndsAtOnceLeavesNoVideoStartingOnTheRemovedOverlay() {
        grantCallShowPermissions();
        Robolectric.buildService(PhoneListenerService.class).create().startCommand(0, 1);
        // This broadcast carries no number, so only the ring state drives the overlay.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        // One pass of the main looper adds the overlay to the window manager.
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay's root is kept here because callerName finds nothing once the overlay has
        // been removed.
        View overlay = callerName().getRootView();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // One second of looper time lets posted work run out, including anything that would start
        // the video; by then the overlay must already be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(callerName());
        assertNull(((VideoView) overlay.findViewById(R.id.video_player)).getVodPlayer());
    }

    /** The caller's name on the call-show overlay, once the overlay is in a window. */
    private TextView callerName() {
        // Scans every view held by the window manager shadow. The overlay is the view that
        // contains the caller-name field, and null means no overlay is shown.
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.findViewById(R.id.contract_name) != null) return view.findViewById(R.id.contract_name);
        }
        return null;
    }
}
