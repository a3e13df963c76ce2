/*
 * Exposes a React Native module that launches BTConviniActivity and relays its result to
 * JavaScript as a device event. JavaScript first calls addListener, which records the event name;
 * a start method then launches the activity for result with request code 10. The module registers
 * itself as an ActivityEventListener, so onActivityResult receives that result and emits the
 * "status" and "data" extras under the recorded name.
 */
package com.tornevio;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ConviniBrainTree extends ReactContextBaseJavaModule implements ActivityEventListener{

  ReactApplicationContext context;
  String eventName;
  Activity currentActivity;
  private DeviceEventManagerModule.RCTDeviceEventEmitter mEmitter = null;
  /**
   * Counts live JavaScript subscriptions; it goes up by one in addListener and down by the given
   * count in removeListeners.
   */
  private int listenerCount = 0;

  public ConviniBrainTree(ReactApplicationContext reactApplicationContext) {
    context=reactApplicationContext;
    currentActivity = reactApplicationContext.getCurrentActivity();
    reactApplicationContext.addActivityEventListener(this);
  }

  @Override
  public String getName() {
    return "ConviniBrainTree";
  }

  public void sendEvent(ReactContext reactContext,
                        String eventName,
                        WritableMap params) {
    reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, params);
  }

  @ReactMethod
  public void removeListeners(Integer count) {
    listenerCount -= count;
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {

    // the activity may finish without result data, e.g. when closed with the back button
    if(requestCode == 10 && intent != null){
      WritableMap map = Arguments.createMap();
      map.putString("status", intent.getStringExtra("status"));
      map.putString("data", intent.getStringExtra("data"));

      // Emits under the name saved by the first addListener call, so JavaScript must subscribe
      // before starting a flow.
      context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, map);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
  }

  @ReactMethod
  public void startMainActivityWithIntent() {
    Intent intent = new Intent(context, BTConviniActivity.class);
    // Launched from the current activity for a result, so the result comes back through this
    // module's onActivityResult.
    context.getCurrentActivity().startActivityForResult(intent,10);
  }

  @ReactMethod
  public void startPayPalDirectCheckout(String paymentReference, String invoiceAmount) {
    Intent intent = new Intent(context, BTConviniActivity.class);
    intent.putExtra("directPayment", true);
    intent.putExtra("invoiceAmount", invoiceAmount);
    intent.putExtra("paymentReference", paymentReference);
    context.getCurrentActivity().startActivityForResult(intent,10);
  }

  @ReactMethod
  public void ConviniAndroidMethod (String s) {

    Log.d("ConviniBrainTree", "Native method called successfully, input string from react: " + s);

  }

  @ReactMethod
  public void addListener(String eventName) {
    // Only the first subscriber's name is kept; for example addListener("a") then addListener("b")
    // leaves eventName "a" with a count of 2 until removals bring the count back to zero.
    if (listenerCount == 0) {
      this.eventName = eventName;
    }
    listenerCount += 1;
  }

}
