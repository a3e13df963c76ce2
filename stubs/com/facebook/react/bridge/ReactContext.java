// Stand-in for React Native's ReactContext. Its JS side is the log: each call on a JS module is
// written under tag ReactNativeJS, where React Native's JS console goes. callNativeMethod does the
// bridge's part for a call from JS. See README.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class ReactContext extends ContextWrapper {

  public static final String JS_LOG_TAG = "ReactNativeJS";

  private final List<ActivityEventListener> mActivityEventListeners = new CopyOnWriteArrayList<>();
  private List<NativeModule> mNativeModules = new ArrayList<>();
  private Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void setNativeModules(List<NativeModule> nativeModules) {
    mNativeModules = nativeModules;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    mActivityEventListeners.add(listener);
  }

  public void onHostResume(Activity activity) {
    // Only records the activity; React Native's also tells its lifecycle listeners that the host
    // resumed.
    mCurrentActivity = activity;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : mActivityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public void onNewIntent(Activity activity, Intent intent) {
    mCurrentActivity = activity;
    for (ActivityEventListener listener : mActivityEventListeners) {
      listener.onNewIntent(intent);
    }
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    // Every call returns null and writes each argument with String.valueOf, so emit("paid", null)
    // logs RCTDeviceEventEmitter.emit(paid, null); React Native sends the call to the JS thread
    // instead.
    return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(),
        new Class<?>[] {jsInterface}, (proxy, method, args) -> {
          String arguments = args == null ? "" : Arrays.stream(args)
              .map(String::valueOf).collect(Collectors.joining(", "));
          Log.i(JS_LOG_TAG, jsInterface.getSimpleName() + "." + method.getName()
              + "(" + arguments + ")");
          return null;
        }));
  }

  /** A call from JS: the registered module of that name runs its @ReactMethod of that name. */
  public void callNativeMethod(String moduleName, String methodName, Object... args) {
    NativeModule module = mNativeModules.stream()
        .filter(m -> m.getName().equals(moduleName)).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("No native module " + moduleName));
    Method method = Arrays.stream(module.getClass().getMethods())
        .filter(m -> m.getName().equals(methodName) && m.isAnnotationPresent(ReactMethod.class))
        .findFirst()
        .orElseThrow(() -> new IllegalArgumentException(
            moduleName + "." + methodName + " is not a @ReactMethod"));
    try {
      method.invoke(module, args);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
