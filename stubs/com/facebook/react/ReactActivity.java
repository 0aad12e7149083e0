// Stand-in for React Native's ReactActivity: shows the main component's name, runs no JavaScript.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {
  private ReactApplicationContext reactContext;

  protected abstract String getMainComponentName();

  public ReactApplicationContext getCurrentReactContext() {
    return reactContext;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Modules are ready when onCreate returns; React Native builds its context in the background
    // later.
    reactContext = new ReactApplicationContext(this);
    for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        reactContext.addNativeModule(module);
      }
    }
    TextView view = new TextView(this);
    view.setText(getMainComponentName());
    setContentView(view);
  }
}
