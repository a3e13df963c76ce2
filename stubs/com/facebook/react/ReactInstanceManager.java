// Stand-in for React Native's ReactInstanceManager: one context with the packages' native
// modules, see README.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

  private final ReactApplicationContext mContext;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    mContext = new ReactApplicationContext(application);
    List<NativeModule> modules = new ArrayList<>();
    for (ReactPackage reactPackage : packages) {
      modules.addAll(reactPackage.createNativeModules(mContext));
    }
    mContext.setNativeModules(modules);
  }

  /**
   * Never null here; React Native's returns null until its context is built.
   */
  public ReactContext getCurrentReactContext() {
    return mContext;
  }
}
