/*
 * Checks that taking a photo on the face verification screen uploads it to the local test server
 * and hands its address back to the caller. The test signs in a tourist and opens the screen. It
 * clicks the photo button and waits for the screen to finish. It then reads the result code and
 * the "imageUrl" extra, and downloads that address to prove a non-empty file is stored there.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.FaceVerificationActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the camera's still is uploaded and its address is returned to the caller. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerificationTest {
    private MineFixture fixture;

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void photoIsUploadedAndReturned() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        FaceVerificationActivity screen = Robolectric.buildActivity(FaceVerificationActivity.class).setup().get();
        click(screen.findViewById(R.id.take_photo));
        // Polls the main looper until the activity finishes, so the upload started by the click
        // has completed before the result is read.
        MineFixture.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String url = shadowOf(screen).getResultIntent().getStringExtra("imageUrl");
        // The URL is also the assertion message, so a mismatch shows what actually came back.
        assertTrue(url, url.startsWith(fixture.server.baseUrl() + "files/"));
        // Try-with-resources closes the response once its body bytes have been read.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(stored.body().bytes().length > 0);
        }
    }
}
