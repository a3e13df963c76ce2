// Stand-in for Braintree's PayPalClient: a payment service, not rebuilt. The user answers in the
// browser: unpaid (the user cancelled) unless a test's own call to approvePayments(true) approves.
// The answer comes back when the activity resumes. See README.
package com.braintreepayments.api;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.UUID;

public class PayPalClient {

  private static boolean approving = false;

  /** The user's answer in the browser; like the SDK's stored state, it outlives the activity. */
  private static Object browserSwitchResult;

  private PayPalListener listener;

  public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
    braintreeClient.payPalClient = this;
    // The user comes back from the browser to the resumed activity.
    activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
      if (event == Lifecycle.Event.ON_RESUME) {
        braintreeClient.deliverBrowserSwitchResult(activity);
      }
    });
  }

  /** For tests only: whether the next payments are approved. */
  public static void approvePayments(boolean approve) {
    approving = approve;
  }

  public void setListener(PayPalListener listener) {
    this.listener = listener;
  }

  public void tokenizePayPalAccount(FragmentActivity activity, PayPalRequest payPalRequest) {
    if (payPalRequest instanceof PayPalCheckoutRequest
        && ((PayPalCheckoutRequest) payPalRequest).getAmount() == null) {
      listener.onPayPalFailure(new Exception("A PayPal checkout request needs an amount."));
      return;
    }
    // Opens a fixed page and fixes the answer at once from the approving flag, unlike Braintree's
    // client, which gets the answer back from the browser.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/")));
    browserSwitchResult = approving
        ? new PayPalAccountNonce(UUID.randomUUID().toString())
        : new UserCanceledException("User canceled PayPal.");
  }

  void onBrowserSwitchResult() {
    Object result = browserSwitchResult;
    browserSwitchResult = null;
    if (result instanceof PayPalAccountNonce) {
      listener.onPayPalSuccess((PayPalAccountNonce) result);
    } else if (result != null) {
      listener.onPayPalFailure((Exception) result);
    }
  }
}
