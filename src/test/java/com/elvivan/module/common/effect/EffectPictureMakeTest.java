/*
 * Runs the flow for making an effect picture from the preview screen under Robolectric with native
 * graphics, against the fixture's server, with the switches loaded before each test. A member taps
 * start and chooses the gallery in the dialog; a picked red photo then leads to the success
 * screen, whose save button must add one image to the media store. A tourist who taps start must
 * instead start the VIP centre. openPreview builds the preview screen from an intent that carries
 * one effect.
 */
package com.elvivan.module.common.effect;

import static com.elvivan.module.common.effect.EffectFixture.await;
import static com.elvivan.module.common.effect.EffectFixture.click;
import static com.elvivan.module.common.effect.EffectFixture.savedImages;
import static com.elvivan.module.common.effect.EffectFixture.next;
import static com.elvivan.module.common.effect.EffectFixture.photo;
import static com.elvivan.module.common.effect.EffectFixture.pick;
import static com.elvivan.module.common.effect.EffectFixture.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import app.core.AppPreferences;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.EffectPictureADBean;
import com.elvivan.module.common.bean.EffectPictureBean;
import com.elvivan.module.common.effect.activity.EffectPictureMakeSuccessActivity;
import com.elvivan.module.common.effect.activity.EffectPicturePreviewActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: a member makes an effect picture from a picked photo (checked, then made by the server) and saves it; a non-member is sent to the VIP centre. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectPictureMakeTest {
    private EffectFixture fixture;

    @Before
    public void open() throws Exception {
        fixture = new EffectFixture();
        // Loads the server's switches the way the app start does, before any screen reads them.
        fixture.switches();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void memberMakesFromAPickedPhotoAndSaves() throws Exception {
        // member marks the tourist's stored user as a member on the server and then signs in
        // again, so the app reads the membership.
        fixture.member();
        EffectPicturePreviewActivity preview = openPreview();
        click(preview.findViewById(R.id.start_change_face));
        // Tapping start shows a dialog, and the latest dialog's gallery button opens the picker.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.start_gallery));
        // pick hands the file straight to the picker's result callback, since the media store
        // under Robolectric is empty.
        pick(photo(Color.RED));

        EffectPictureMakeSuccessActivity success = next(preview, EffectPictureMakeSuccessActivity.class);
        // The made image is expected to be a URL under the server's files path.
        assertTrue(AppPreferences.INSTANCE.getMakeImageData().startsWith(fixture.server.baseUrl() + "files/"));
        // Counting inserts before saving lets the check require exactly one new gallery insert.
        int before = savedImages();
        click(success.findViewById(R.id.save_image));
        await(() -> savedImages() == before + 1);
    }

    @Test
    public void nonMemberIsSentToTheVipCentre() throws Exception {
        // Signs in as a plain tourist, without the member step.
        fixture.tourist();
        EffectPicturePreviewActivity preview = openPreview();
        click(preview.findViewById(R.id.start_change_face));
        // started fails the test unless the preview starts VIPCenterActivity within its polling
        // window.
        started(preview, VIPCenterActivity.class);
    }

    private EffectPicturePreviewActivity openPreview() {
        EffectPictureBean effect = new EffectPictureBean();
        effect.id = 21;
        effect.ctype = 4;
        effect.data_type = 1;
        ArrayList<EffectPictureADBean> list = new ArrayList<>();
        list.add(new EffectPictureADBean(effect));
        // previewType 1 and a one-item list open the preview at this effect; the list is passed as
        // a serializable ArrayList.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectPicturePreviewActivity.class)
                .putExtra("previewType", 1).putExtra("effectPictureADBeanList", list);
        // setup takes the activity through create, start and resume, so its views exist for the
        // clicks.
        return Robolectric.buildActivity(EffectPicturePreviewActivity.class, intent).setup().get();
    }

    /** Images written to the gallery (the media store records its inserts). */
}
