/*
 * Starts the app as the launcher would and gives the other tests three helpers. launch builds and
 * sets up the activity named by the package's launch intent. js returns, in order, the messages
 * logged under React Native's JS tag. bridge returns the host's current React context, through
 * which tests call native modules. Running start prints those messages.
 */
package com.tornevio;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's start (README: mvn test -Dtest=AppStart): Android launches MainActivity from the
 * launcher intent and this prints what JS was told. The tests launch the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  static MainActivity launch() throws ClassNotFoundException {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The class comes from the manifest's launcher entry, so the cast to MainActivity below fails
    // if that entry names another activity; setup() runs create, start and resume before launch
    // returns.
    Class<? extends Activity> activity =
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    return (MainActivity) Robolectric.buildActivity(activity, launcher).setup().get();
  }

  /** What the JS side was told, in order. */
  static List<String> js() {
    return ShadowLog.getLogsForTag(ReactContext.JS_LOG_TAG).stream()
        .map(log -> log.msg).collect(Collectors.toList());
  }

  /** The bridge, as JS reaches the app's native modules. */
  static ReactContext bridge() {
    return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
  }

  @Test
  public void start() throws ClassNotFoundException {
    launch();
    js().forEach(System.out::println);
  }
}
