package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.rxjava.rxlife.RxLifeKt;
import device.DeviceIdProvider;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rxhttp.wrapper.param.RxHttp;
import server.Server;

/** The request layer against the replacement server: parsing into beans, the token, and the error path. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NetworkLayerTest {
    public static class User { long id; int is_tourist; }
    public static class Tab { long id; String name; }

    private final Server server = new Server();
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);
        { registry.setCurrentState(Lifecycle.State.RESUMED); }
        @NonNull @Override public Lifecycle getLifecycle() { return registry; }
    };

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty("app.host", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.host");
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer in time", ref.get());
        return ref.get();
    }

    @Test
    public void touristLoginKeepsTokenAndListsParseIntoBeans() throws Exception {
        AtomicReference<User> tourist = new AtomicReference<>();
        RxLifeKt.life(RxHttp.postForm("/index/login/touristlogin").add("tourist_device", "D42")
                .asParser(new ResponseParser<User>(User.class)), owner).subscribe(tourist::set);
        assertEquals(1, await(tourist).is_tourist);
        assertTrue(DeviceIdProvider.Companion.getToken().length() > 0);

        AtomicReference<User> me = new AtomicReference<>();
        RxLifeKt.life(RxHttp.get("index/member/getMemberSpecial").asResponse(User.class), owner).subscribe(me::set);
        assertEquals(tourist.get().id, await(me).id);

        AtomicReference<List<Tab>> tabs = new AtomicReference<>();
        RxLifeKt.life(RxHttp.get("/index/quavedex/getCategoryList").addQuery("type", 1)
                .asResponseList(Tab.class), owner).subscribe(tabs::set);
        assertEquals("Hot", await(tabs).get(0).name);
    }

    @Test
    public void wrongSmsCodeReachesOnErrorWithServerMsg() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        RxLifeKt.life(RxHttp.postForm("/index/login/login").add("mobile", "+8613800000000").add("code", "0000")
                .asParser(new ResponseParser<User>(User.class)), owner).subscribe(u -> { }, error::set);
        assertEquals("验证码错误", ErrorMessages.INSTANCE.getMessage(await(error)));
        assertEquals(0, ErrorMessages.INSTANCE.getCode(error.get()));
    }
}
