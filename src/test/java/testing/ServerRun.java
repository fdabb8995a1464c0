package testing;

import app.core.AppPreferences;
import com.elvivan.module.common.bean.UserInfoBean;
import net.ResponseParser;
import org.robolectric.RuntimeEnvironment;
import rxhttp.wrapper.param.RxHttp;
import server.Server;

/** The server replacement on a free port with the app's host setting pointing at it, and a tourist session. */
public final class ServerRun {
    /** Starts a server for this test's application; routes start again on it too. */
    public static Server start() throws Exception {
        Server server = new Server();
        server.start(0);
        System.setProperty("app.host", server.baseUrl());
        Routing.restart(RuntimeEnvironment.getApplication());
        return server;
    }

    public static void stop(Server server) {
        server.stop();
        System.clearProperty("app.host");
    }

    /** Signs in as the tourist of this device and stores the user as the app does; the request layer keeps the token. */
    public static UserInfoBean tourist(String device) {
        UserInfoBean user = RxHttp.postForm("/index/login/touristlogin").add("tourist_device", device)
                .asParser(new ResponseParser<UserInfoBean>(UserInfoBean.class)).blockingFirst();
        AppPreferences.INSTANCE.applyUserInfo(true, user);
        return user;
    }
}
