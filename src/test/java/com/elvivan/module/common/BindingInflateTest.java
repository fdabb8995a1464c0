/*
 * Checks that each generated view-binding class in the two listed packages can inflate its layout
 * under Robolectric. The test scans the class loader's resource directories for each package and
 * keeps the top-level classes whose file names end in Binding.class. It sorts them, then calls
 * each class's static inflate(LayoutInflater) with an inflater themed by the app theme. Any
 * failure is rethrown as an AssertionError that names the class and the underlying cause.
 */
package com.elvivan.module.common;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every compiled view-binding class of the app through its static inflate(LayoutInflater). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  /**
   * Each package name is turned into a resource path, so a package listed here is scanned only
   * where its classes sit in a directory on the classpath.
   */
  private static final String[] PACKAGES = {
    "com.elvivan.module.common.databinding", "com.bralevex.action.databinding"
  };

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    List<String> names = new ArrayList<>();
    ClassLoader loader = getClass().getClassLoader();
    for (String pkg : PACKAGES) {
      Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
      while (dirs.hasMoreElements()) {
        URL url = dirs.nextElement();
        // Only file URLs can be listed as directories; any other protocol, such as an entry inside
        // a jar archive, is skipped.
        if (!"file".equals(url.getProtocol())) continue;
        String[] files = new File(url.toURI()).list();
        // File.list returns null when the path is not a readable directory.
        if (files == null) continue;
        for (String f : files) {
          // Nested classes compile to names with $, so FooBinding$Inner.class is excluded; cutting
          // the .class suffix from ItemBinding.class gives pkg.ItemBinding.
          if (f.endsWith("Binding.class") && !f.contains("$")) {
            names.add(pkg + "." + f.substring(0, f.length() - ".class".length()));
          }
        }
      }
    }
    // Keeps the test from passing silently when the scan finds nothing.
    assertFalse("no binding classes found", names.isEmpty());
    // Directory listing order is not fixed, so sorting makes the first failing binding the same on
    // every run.
    Collections.sort(names);
    // Wrapping the application in AppTheme lets layouts resolve the attributes that theme
    // supplies.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    for (String name : names) {
      try {
        // Passing true runs each class's static initialisers; the null target works because
        // inflate is static.
        Class.forName(name, true, loader).getMethod("inflate", LayoutInflater.class)
            .invoke(null, inflater);
      } catch (Throwable t) {
        // Reflection wraps anything thrown inside inflate in InvocationTargetException, so
        // unwrapping it reports the real inflation error.
        Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
        throw new AssertionError(name + " failed to inflate: " + cause, cause);
      }
    }
  }
}
