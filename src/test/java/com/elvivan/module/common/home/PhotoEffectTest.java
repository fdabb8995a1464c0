/*
 * Robolectric tests cover the photo effect screens: an intro that turns a picked photo into a
 * result, a multi-style screen that first makes the checked style and then saves it, and a photo
 * result whose save is member-only. Native graphics mode gives real bitmap drawing, so the
 * solid-colour photos from EffectFixture.photo can be decoded and processed. savedImages counts
 * saved images, and each save check compares it with a count taken just before the click.
 */
package com.elvivan.module.common.home;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.savedImages;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static com.elvivan.module.common.effect.EffectFixture.pick;
import static com.elvivan.module.common.effect.EffectFixture.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import com.elvivan.module.common.R;
import com.elvivan.module.common.effect.EffectFixture;
import com.elvivan.module.common.home.activity.EffectPictureVideoActivity;
import com.elvivan.module.common.home.activity.MultipleEffectPictureMakeResultActivity;
import com.elvivan.module.common.home.activity.PhotoMakeResultActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4-6: the photo effect intro leads to a result; a member makes and saves a style; the photo result saves for members only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEffectTest {
    /**
     * Built per test in open, but each test chooses its own login, tourist or member.
     */
    private EffectFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void introTurnsAPickedPhotoIntoAColouredResult() throws Exception {
        fixture.tourist();
        // effectType 3 selects the intro's effect. Tapping start_change and picking a grey photo
        // leads to the result screen, whose imageUrl must point under the server's files/ path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectPictureVideoActivity.class).putExtra("effectType", 3);
        EffectPictureVideoActivity intro = Robolectric.buildActivity(EffectPictureVideoActivity.class, intent).setup().get();
        click(intro.findViewById(R.id.start_change));
        pick(photo(Color.GRAY));
        String result = started(intro, PhotoMakeResultActivity.class).getStringExtra("imageUrl");
        assertTrue(result, result.startsWith(fixture.server.baseUrl() + "files/"));
    }

    @Test
    public void memberMakesTheCheckedStyleThenSavesIt() throws Exception {
        fixture.member();
        // functionType 7, extraParam "0" and the blue photo's path set up the screen. The first
        // tap on save makes the checked style and the second saves it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultipleEffectPictureMakeResultActivity.class)
                .putExtra("functionType", 7).putExtra("extraParam", "0").putExtra("imageDesPath", photo(Color.BLUE));
        MultipleEffectPictureMakeResultActivity screen = Robolectric.buildActivity(MultipleEffectPictureMakeResultActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.save_image));
        // The first tap only makes the style. The test waits until the checked item's made image
        // URL starts with http before counting saves.
        await(() -> String.valueOf(screen.mPictureMakeResultAdapter.getCheckedItem().getMakeImageUrl()).startsWith("http"));
        // Taken after the style is made, so only the second tap's save moves the count by one.
        int before = savedImages();
        click(screen.findViewById(R.id.save_image));
        await(() -> savedImages() == before + 1);
        // the export popup shows its progress and then closes by itself
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photoResultSavesForMembersAndRemindsOthers() throws Exception {
        fixture.tourist();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoMakeResultActivity.class)
                .putExtra("imageUrl", fixture.server.baseUrl() + "media/result.png");
        PhotoMakeResultActivity screen = Robolectric.buildActivity(PhotoMakeResultActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.save_image));
        // A one-element array holds the confirm button because a lambda cannot assign a local
        // variable. The await both finds the popup's enter view and stores it.
        View[] enter = new View[1];
        await(() -> ShadowDialog.getLatestDialog() != null && (enter[0] = ShadowDialog.getLatestDialog().findViewById(R.id.xpopup_enter)) != null);
        click(enter[0]);
        started(screen, VIPCenterActivity.class);

        // Membership changes mid-test on the same screen, so the second tap shows that the check
        // runs at tap time and now lets the save through.
        fixture.member();
        int before = savedImages();
        click(screen.findViewById(R.id.save_image));
        await(() -> savedImages() == before + 1);
    }

}
