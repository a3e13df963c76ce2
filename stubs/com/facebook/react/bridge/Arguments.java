// Stand-in for React Native's Arguments: maps handed to JS, shown by their entries. See README.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class Arguments {

  private static class Map extends LinkedHashMap<String, Object> implements WritableMap {
    @Override
    public void putString(String key, String value) {
      put(key, value);
    }
  }

  public static WritableMap createMap() {
    return new Map();
  }
}
