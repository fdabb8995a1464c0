/*
 * Before each test, routing is restarted on the current application and one group is added with an
 * activity path and a fragment path. ARouter is destroyed after each test. The tests navigate with
 * the app's NavigationExtensionsKt helpers. They check three things: the started Intent and the
 * injected extra, the fragment built with its arguments, and that an unknown path is reported lost
 * and starts nothing.
 */
package uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.ui.NavigationExtensionsKt;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Routing as the app's start sets it up (RouteTable.register, then ARouter.init). No routed screen
 * of the app compiles yet, so a stand-in screen and page are added to the tables the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTableTest {
  /** Injects its extras in onCreate, as the app's base activity does. */
  public static class Screen extends Activity {
    /**
     * The empty default shows when injection never ran. If inject runs without an orderFrom extra,
     * the field becomes null.
     */
    @Autowired(name = "orderFrom") public String orderFrom = "";

    @Override protected void onCreate(Bundle state) {
      super.onCreate(state);
      ARouter.getInstance().inject(this);
    }
  }

  /**
   * ARouter finds an injector by appending $$ARouter$$Autowired to the target's class name, so
   * RouteTableTest$Screen is matched to RouteTableTest$Screen$$ARouter$$Autowired. This lets
   * inject work without annotation processing.
   */
  public static class Screen$$ARouter$$Autowired implements ISyringe {
    @Override public void inject(Object target) {
      Screen screen = (Screen) target;
      screen.orderFrom = screen.getIntent().getStringExtra("orderFrom");
    }
  }

  public static class Page extends Fragment {}

  private Application app;

  @Before public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The restart comes first, so the added group lands in freshly initialised tables and not in a
    // previous test's.
    testing.Routing.restart(app);
    ARouter.getInstance().addRouteGroup(atlas -> {
      // Both routes share the group "test", which is their path's first segment and the group
      // ARouter looks up for them.
      atlas.put("/test/Screen", RouteMeta.build(RouteType.ACTIVITY, Screen.class, "/test/Screen", "test", -1, Integer.MIN_VALUE));
      atlas.put("/test/Page", RouteMeta.build(RouteType.FRAGMENT, Page.class, "/test/Page", "test", -1, Integer.MIN_VALUE));
    });
  }

  @After public void tearDown() {
    // ARouter keeps its state in statics, which would otherwise carry this test's routes into the
    // next one.
    ARouter.getInstance().destroy();
  }

  @Test public void activityRouteStartsTheScreenWithItsExtrasInjected() {
    Bundle extras = new Bundle();
    extras.putString("orderFrom", "mine");
    NavigationExtensionsKt.navigate(app, "/test/Screen", extras);
    // The shadow returns the queued Intent and removes it, so the Intent is read only once here.
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(Screen.class.getName(), intent.getComponent().getClassName());
    // create runs onCreate, where inject copies the Intent's extra into the field.
    Screen screen = Robolectric.buildActivity(Screen.class, intent).create().get();
    assertEquals("mine", screen.orderFrom);
  }

  @Test public void fragmentRouteReturnsThatFragmentWithItsArguments() {
    Activity host = Robolectric.buildActivity(Activity.class).create().get();
    Bundle args = new Bundle();
    args.putLong("tabId", 7L);
    // For a fragment route, navigation creates the Page and sets the bundle as its arguments
    // instead of starting anything.
    Fragment page = NavigationExtensionsKt.navigateToFragment(host, "/test/Page", args);
    assertTrue(page instanceof Page);
    assertEquals(7L, page.requireArguments().getLong("tabId"));
  }

  @Test public void unknownPathIsLostAndStartsNothing() {
    boolean[] lost = {false};
    // This first navigation has a callback, so it can show that the path is lost. The extension
    // call below checks that nothing was started.
    ARouter.getInstance().build("/home/PhotoMoveActivity").navigation(app, new NavCallback() {
      @Override public void onArrival(Postcard postcard) {}

      @Override public void onLost(Postcard postcard) {
        lost[0] = true;
      }
    });
    NavigationExtensionsKt.navigate(app, "/home/PhotoMoveActivity", null);
    assertTrue(lost[0]);
    // null means no Intent was queued at all, so the lost path did not fall through to some other
    // screen.
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
