// Stand-in for React Native's ReactActivityDelegate: starts the JS app and forwards the activity's
// events to the React context, see README.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReactActivityDelegate {

  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected Bundle getLaunchOptions() {
    return null;
  }

  private ReactContext context() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
  }

  /**
   * Unlike React Native's delegate, no root view is made and no JS runs; the launch options only
   * end up in one log line.
   */
  protected void onCreate(Bundle savedInstanceState) {
    context(); // builds the React context, and with it the native modules, as the app starts
    Map<String, Object> props = new LinkedHashMap<>();
    Bundle options = getLaunchOptions();
    if (options != null) {
      for (String key : options.keySet()) {
        props.put(key, options.get(key));
      }
    }
    // What React Native's JS side logs when AppRegistry runs the app.
    Log.i(ReactContext.JS_LOG_TAG, "Running \"" + mMainComponentName + "\" with " + props);
  }

  protected void onResume() {
    context().onHostResume(mActivity);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    context().onActivityResult(mActivity, requestCode, resultCode, data);
  }

  public boolean onNewIntent(Intent intent) {
    context().onNewIntent(mActivity, intent);
    return true;
  }
}
