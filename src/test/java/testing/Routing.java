package testing;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import uc.RouteTable;

/**
 * ARouter keeps its state in statics, which outlive each test's application in Robolectric's
 * sandbox: this starts it again on the current application, as the app's start does.
 */
public final class Routing {
    public static void restart(Application app) {
        ARouter.openDebug();
        ARouter.init(app);
        ARouter.getInstance().destroy();
        RouteTable.INSTANCE.register();
        ARouter.init(app);
    }
}
