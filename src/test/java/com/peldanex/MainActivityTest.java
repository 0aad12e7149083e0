/*
 * Starts MainActivity under Robolectric before each test, takes RNAndroidURIPathModule from its
 * React context by name, and checks what getPath returns for readable and unreadable content URIs.
 */
package com.peldanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import chat.flyer.rnandroiduripath.RNAndroidURIPathModule;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private RNAndroidURIPathModule module;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    module = (RNAndroidURIPathModule) activity.getCurrentReactContext().getNativeModule("RNAndroidURIPathModule");
  }

  @Test
  public void showsMainComponent() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals(activity.getMainComponentName(), ((TextView) content.getChildAt(0)).getText().toString());
  }

  @Test
  public void copiesContentIntoCache() throws Exception {
    File file = File.createTempFile("source", ".bin");
    Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
    // The display name starts with a parent segment, yet the copy is expected directly in the
    // cache directory with a name ending in report.pdf.
    String uri = FileContentProvider.serve(file, "../x/report.pdf").toString();
    // Counting /proc/self/fd entries before and after getPath checks that the module leaves no
    // descriptor open.
    int open = new File("/proc/self/fd").list().length;
    File copy = new File(module.getPath(uri));
    assertEquals(open, new File("/proc/self/fd").list().length);
    assertEquals(activity.getCacheDir(), copy.getParentFile());
    assertTrue(copy.getName().endsWith("report.pdf"));
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(copy.toPath()));
    // Cutting at '?' drops the name parameter, so the provider gives no row and the copy is
    // expected to get a .tmp name.
    assertTrue(module.getPath(uri.substring(0, uri.indexOf('?'))).endsWith(".tmp"));
  }

  @Test
  public void returnsGivenStringWhenContentCannotBeRead() {
    // No provider is registered for this authority, so getPath is expected to return its input
    // unchanged.
    String unanswered = "content://nobody.here/file";
    assertEquals(unanswered, module.getPath(unanswered));
    // This authority resolves, but openFile throws for the missing file, and the input again comes
    // back.
    String missing = FileContentProvider.serve(new File("/no/such/file"), "file").toString();
    assertEquals(missing, module.getPath(missing));
  }
}
