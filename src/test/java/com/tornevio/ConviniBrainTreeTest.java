/*
 * Calls the ConviniBrainTree module by name through the launched app's bridge, as JS would, and
 * compares the emitter calls that reach the JS log. Each test starts from a fresh launch with the
 * log cleared and ends with payments set back to unapproved, since PayPalClient keeps that flag in
 * a static. A payment call is expected to make MainActivity start BTConviniActivity for a result;
 * pay runs that activity and hands its result back to MainActivity.
 */
package com.tornevio;

import static com.tornevio.AppStart.bridge;
import static com.tornevio.AppStart.js;
import static com.tornevio.AppStart.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.braintreepayments.api.PayPalClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** JS's calls to "ConviniBrainTree", made through the bridge of the launched app. */
@RunWith(RobolectricTestRunner.class)
public class ConviniBrainTreeTest {

  private static final String CANCELED =
      "RCTDeviceEventEmitter.emit(paid, {status=Failure, data=PayPal flow was canceled by the user.})";

  private MainActivity main;

  @Before
  public void launchApp() throws Exception {
    main = launch();
    ShadowLog.clear();
  }

  @After
  public void unpaid() {
    // The approval flag is static and would otherwise carry over into the next test.
    PayPalClient.approvePayments(false);
  }

  private void call(String method, Object... args) {
    bridge().callNativeMethod("ConviniBrainTree", method, args);
  }

  /** Runs the BTConviniActivity that MainActivity started and hands its result back. */
  private List<String> pay() {
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(10, started.requestCode);
    assertEquals(BTConviniActivity.class.getName(), started.intent.getComponent().getClassName());
    Activity bt = Robolectric.buildActivity(BTConviniActivity.class, started.intent).setup().get();
    // Finishing right after setup means the answer arrived during create and resume, with nothing
    // else to wait for.
    assertTrue(bt.isFinishing());
    // Copies the finished activity's result code and intent to MainActivity, as Android does when
    // a started-for-result activity closes.
    shadowOf(main).receiveResult(started.intent, shadowOf(bt).getResultCode(),
        shadowOf(bt).getResultIntent());
    return js();
  }

  @Test
  public void vaultPaymentReportsToTheListenedEvent() {
    call("addListener", "paid");
    call("startMainActivityWithIntent");
    assertEquals(List.of(CANCELED), pay());
  }

  @Test
  public void directCheckoutReportsTheApprovedNonce() {
    PayPalClient.approvePayments(true);
    call("addListener", "paid");
    call("startPayPalDirectCheckout", "order-7", "12.50");
    List<String> events = pay();
    assertEquals(1, events.size());
    // The nonce is a random UUID: 36 characters of lowercase hex digits and hyphens.
    assertTrue(events.get(0),
        events.get(0).matches("RCTDeviceEventEmitter\\.emit\\(paid, \\{status=Success, data=[0-9a-f-]{36}\\}\\)"));
  }

  @Test
  public void paymentOutcomes() {
    call("addListener", "paid");
    call("startPayPalDirectCheckout", "order-7", "12.50");
    assertEquals("unpaid by default", List.of(CANCELED), pay());

    ShadowLog.clear();
    PayPalClient.approvePayments(true);
    // A null amount fails the checkout request at once, even with approval on, and its message
    // becomes the event data.
    call("startPayPalDirectCheckout", "order-8", null);
    assertEquals(List.of("RCTDeviceEventEmitter.emit(paid, {status=Failure, "
        + "data=A PayPal checkout request needs an amount.})"), pay());

    ShadowLog.clear();
    call("startMainActivityWithIntent");
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    // Hands back RESULT_CANCELED with no data, the back-button case, after which no event may
    // reach JS.
    shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
    assertEquals("closed with the back button", List.of(), js());
  }

  @Test
  public void recreatedInTheBrowserFlowOnlyDeliversItsResult() {
    PayPalClient.approvePayments(true);
    call("addListener", "paid");
    call("startMainActivityWithIntent");
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    app.clearNextStartedActivities();
    // Only create and start: the activity is left in the browser step, before the resume that
    // would deliver the answer.
    ActivityController<BTConviniActivity> inBrowser =
        Robolectric.buildActivity(BTConviniActivity.class, started.intent).create().start();
    assertEquals(Intent.ACTION_VIEW, app.getNextStartedActivity().getAction());
    Bundle saved = new Bundle();
    // Saving state after stop is how the system keeps an activity it may destroy while the browser
    // is in front.
    inBrowser.stop().saveInstanceState(saved);

    Activity bt = Robolectric.buildActivity(BTConviniActivity.class, started.intent).setup(saved).get();
    // The recreated activity got the saved bundle, so it must not open the browser again; the
    // answer, kept in PayPalClient's static, still arrives on its resume.
    assertNull("the payment flow is not started again", app.getNextStartedActivity());
    shadowOf(main).receiveResult(started.intent, shadowOf(bt).getResultCode(),
        shadowOf(bt).getResultIntent());
    assertTrue(js().get(0), js().get(0).contains("status=Success"));
  }

  @Test
  public void eventNameIsTheFirstListenersWhileAnyListens() {
    call("addListener", "paid");
    call("addListener", "other");
    // Removing one of two listeners leaves the name paid from the first addListener in force.
    call("removeListeners", 1);
    call("startMainActivityWithIntent");
    assertEquals(List.of(CANCELED), pay());

    ShadowLog.clear();
    // With the count back at zero, the next addListener is expected to choose the event name anew.
    call("removeListeners", 1);
    call("addListener", "renamed");
    call("startMainActivityWithIntent");
    assertEquals(List.of(CANCELED.replace("(paid,", "(renamed,")), pay());
  }

  @Test
  public void testMethodLogsItsInput() {
    call("ConviniAndroidMethod", "hello");
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("ConviniBrainTree").get(0);
    assertEquals(Log.DEBUG, item.type);
    assertEquals("Native method called successfully, input string from react: hello", item.msg);
  }

  @Test
  public void bothModulesAreRegisteredAndOnlyReactMethodsAreCallable() {
    // getName is public on the module but not a @ReactMethod, so the bridge rejects it before
    // invoking anything.
    Exception android = assertThrows(IllegalArgumentException.class,
        () -> bridge().callNativeMethod("ConviniBrainTreeAndroid", "getName"));
    assertEquals("ConviniBrainTreeAndroid.getName is not a @ReactMethod", android.getMessage());
    Exception brainTree = assertThrows(IllegalArgumentException.class,
        () -> call("sendEvent", bridge(), "paid", null));
    assertEquals("ConviniBrainTree.sendEvent is not a @ReactMethod", brainTree.getMessage());
  }
}
