/*
 * Checks that the app starts through App and its generated Dagger component, and that the graph
 * fills every injected field. The second test uses reflection to list every screen that the
 * component's nested ActivityCImpl and FragmentCImpl classes inject. It then creates each
 * activity, or attaches each fragment to a launched MainActivity, and gathers every @Inject field
 * left null. launch comes from ServerTest.
 */
package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.bralevex.action.ServerTest;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start runs through App and DaggerAppComponent, and every screen of the graph gets what it injects. */
@RunWith(RobolectricTestRunner.class)
public class SpineTest extends ServerTest {
    @Test
    public void theLauncherReachesItsScreenWithItsPresenterAttached() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = launch(SplashActivity.class, null);
        // assertSame proves the presenter holds this very activity instance, not just an equal
        // one.
        assertSame(splash, splash.presenter.getView());
    }

    @Test
    public void everyActivityAndFragmentOfTheGraphIsInjected() throws Exception {
        List<String> unset = new ArrayList<>();
        int screens = 0;
        for (Class<?> type : injected("ActivityCImpl")) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type.asSubclass(Activity.class));
            try {
                // create alone runs onCreate, where the injection happens, without going on to
                // start or resume.
                screen.create();
            } catch (RuntimeException afterInjection) {
                // a screen that needs its caller's extras stops after its injection; its fields are checked below
            }
            // The fields are read even when create threw, since injection already ran by then.
            unset.addAll(unset(screen.get()));
            screens++;
        }
        MainActivity host = launch(MainActivity.class, null);
        for (Class<?> type : injected("FragmentCImpl")) {
            Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
            try {
                // commitNow attaches the fragment at once, so its injection has run before the
                // fields are read.
                host.getSupportFragmentManager().beginTransaction().add(fragment, type.getName()).commitNow();
            } catch (RuntimeException afterInjection) {
                // as above: onAttach injects before the fragment's own views need arguments
            }
            unset.addAll(unset(fragment));
            screens++;
        }
        // This guards the empty-list check below: if the reflection found no screens, an empty
        // unset list would pass on its own.
        assertTrue(screens > 60);
        assertEquals(new ArrayList<String>(), unset);
    }

    /** The screens whose members the given component injects. */
    private static List<Class<?>> injected(String component) throws ClassNotFoundException {
        List<Class<?>> types = new ArrayList<>();
        // The generated component classes are nested, so their names are
        // DaggerAppComponent$ActivityCImpl and DaggerAppComponent$FragmentCImpl.
        for (Method m : Class.forName(DaggerAppComponent.class.getName() + "$" + component).getDeclaredMethods()) {
            // Bridge methods are skipped, because a generic injectMembers(Object) bridge would
            // otherwise add Object as a screen.
            if (m.getName().equals("injectMembers") && !m.isBridge()) types.add(m.getParameterTypes()[0]);
        }
        return types;
    }

    private static List<String> unset(Object screen) throws IllegalAccessException {
        List<String> names = new ArrayList<>();
        // The loop walks up to Object, so @Inject fields inherited from base classes are checked
        // as well.
        for (Class<?> c = screen.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(Inject.class)) continue;
                f.setAccessible(true);
                if (f.get(screen) == null) names.add(screen.getClass().getSimpleName() + "." + f.getName());
            }
        }
        return names;
    }
}
