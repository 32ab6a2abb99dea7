/*
 * Launches the main activity under Robolectric through the package's launch intent and checks that
 * the bridge's web view is showing the https localhost address.
 */
package app.maestro.mobile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsLocalhost() {
    // setup() runs the activity through create, start and resume, so the web view has loaded by
    // the time its URL is read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
        .getPackageManager().getLaunchIntentForPackage("app.maestro.mobile")).setup().get();
    assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
  }
}
