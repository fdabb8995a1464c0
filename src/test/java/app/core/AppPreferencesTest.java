/*
 * Saving a logged-in user through AppPreferences must put its id and name into the default MMKV
 * store under user_id and user_name. After that, AppPreferences must report the login and return
 * the same id.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvivan.module.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AppPreferences writes through MmkvStore, so a new MMKV instance reads what it stored. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void storedUserSurvivesANewStoreInstance() {
        // MMKV has to be initialized before AppPreferences or defaultMMKV touches the store.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoBean user = new UserInfoBean();
        user.id = 42;
        user.username = "Li Lei";
        AppPreferences.INSTANCE.applyUserInfo(true, user);

        // These keys are read straight from the default store rather than through AppPreferences.
        MMKV fresh = MMKV.defaultMMKV();
        assertEquals(42L, fresh.decodeLong("user_id", 0L));
        assertEquals("Li Lei", fresh.decodeString("user_name", null));
        assertTrue(AppPreferences.INSTANCE.isLogin2());
        assertEquals(42L, AppPreferences.INSTANCE.getUserId());
    }
}
