/*
 * Runs under the JUnit runner, where Robolectric builds MainActivity without a device; it asserts
 * nothing and reports only through standard output.
 */
package com.peldanex;

import android.view.ViewGroup;
import android.widget.TextView;
import chat.flyer.rnandroiduripath.RNAndroidURIPathModule;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and prints its screen; with -Dfile=PATH, hands it that file as content. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    System.out.println("Screen: " + ((TextView) content.getChildAt(0)).getText());
    // Without the property the run stops after printing the screen.
    String path = System.getProperty("file");
    if (path != null) {
      // The file's own name becomes the display name the provider reports for it.
      String uri = FileContentProvider.serve(new File(path), new File(path).getName()).toString();
      RNAndroidURIPathModule module =
          (RNAndroidURIPathModule) activity.getCurrentReactContext().getNativeModule("RNAndroidURIPathModule");
      System.out.println("getPath(" + uri + ") = " + module.getPath(uri));
    }
  }
}
