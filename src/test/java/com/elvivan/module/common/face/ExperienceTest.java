/*
 * Runs the free face-swap experience under Robolectric using EffectFixture's server and tourist
 * session. The test opens the experience screen, picks a generated blue photo through the gallery
 * dialog, and checks the intent that opens the success screen. That intent must point the user
 * video at a file uploaded to the server and the cover at the template's image. The success screen
 * must then take its video URL from the intent.
 */
package com.elvivan.module.common.face;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static com.elvivan.module.common.effect.EffectFixture.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import com.elvivan.module.common.R;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity;
import com.elvivan.module.common.face.activity.ChangeFaceExperienceSuccessActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the free experience swaps a picked photo into the guide template and opens its success screen. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {
    /**
     * Created for each test in open and closed in close.
     */
    private EffectFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        fixture.tourist();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void pickedPhotoIsSwappedAndTheSuccessScreenShowsTheVideo() throws Exception {
        ChangeFaceExperienceActivity screen = Robolectric.buildActivity(ChangeFaceExperienceActivity.class).setup().get();
        // The click is repeated on every try until the latest dialog is the source picker with a
        // gallery entry.
        await(() -> {
            click(screen.findViewById(R.id.start_face));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.start_gallery) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.start_gallery));
        // Closes the picker after the gallery is chosen, then hands back a solid blue photo as the
        // gallery's result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.xpopup_close));
        pick(photo(Color.BLUE));

        // The intent the experience screen used to start the success activity.
        Intent success = EffectFixture.started(screen, ChangeFaceExperienceSuccessActivity.class);
        assertTrue(success.getStringExtra("userVideoUrl").startsWith(fixture.server.baseUrl() + "files/"));
        assertTrue(success.getStringExtra("userVideoCoverUrl").endsWith("media/video1.png"));
        // The experience screen closes itself once the success screen is on its way.
        assertTrue(screen.isFinishing());
        ChangeFaceExperienceSuccessActivity shown = Robolectric.buildActivity(ChangeFaceExperienceSuccessActivity.class, success).setup().get();
        assertEquals(success.getStringExtra("userVideoUrl"), shown.mUserVideoUrl);
    }
}
