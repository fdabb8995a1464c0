/*
 * Checks that the test application is a BaseApplication and that, after its onCreate, MmkvStore
 * writes reach the default MMKV instance and DeviceIdProvider returns the device number it saved.
 */
package me.charity.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.util.MmkvStore;
import com.tencent.mmkv.MMKV;
import device.DeviceIdProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's onCreate sets up the stores the app reads from the first screen on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void onCreateOpensTheStores() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        MmkvStore.INSTANCE.put("agreement", true);
        // The value is read through MMKV directly to prove that MmkvStore wrote to the default
        // instance.
        assertEquals(true, MMKV.defaultMMKV().decodeBool("agreement", false));
        DeviceIdProvider.Companion.saveDeviceNo("D1");
        assertEquals("D1", DeviceIdProvider.Companion.getDeviceNo());
    }
}
