// Stand-in for React Native's NativeModule: JS finds a module by its name, see README.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
