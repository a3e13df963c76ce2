// Stand-in for React Native's ReactContextBaseJavaModule, see README.
package com.facebook.react.bridge;

/**
 * Keeps no context here, unlike React Native's, which offers getReactApplicationContext.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {
}
