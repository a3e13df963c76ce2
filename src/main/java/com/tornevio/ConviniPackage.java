/*
 * Tells the React Native host which native modules the app adds: the host calls
 * createNativeModules while it builds its context, and only ConviniBrainTree is handed that
 * context. No native views are offered.
 */
package com.tornevio;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Registers the app's native modules, "ConviniBrainTree" and "ConviniBrainTreeAndroid". */
public class ConviniPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // A new list holding new module instances is made on every call.
    return Arrays.asList(new ConviniBrainTree(reactContext), new ConviniBrainTreeAndroid());
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
