package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The gallery start runs through PermissionAspect: it opens the picker only with the permissions. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorUtilTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void galleryOpensWhenPermissionsAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the picker ignores a start within 600 ms of boot as a double click
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        PictureSelectorUtil.startGallery(activity, path -> { });
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void galleryStaysClosedWhenPermissionsAreDenied() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the picker ignores a start within 600 ms of boot as a double click
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        PictureSelectorUtil.startGallery(activity, path -> { });
        ShadowLooper.idleMainLooper();

        // The aspect asks for the permissions and does not go on to the picker.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
