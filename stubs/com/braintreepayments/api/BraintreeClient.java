// Stand-in for Braintree's BraintreeClient: a payment service, not rebuilt. See README.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BraintreeClient {

  PayPalClient payPalClient;

  /**
   * Ignores both arguments, unlike Braintree's client, which uses them.
   */
  public BraintreeClient(Context context, String authorization) {
  }

  /** Hands the answer that the user gave in the browser, if one is pending, to the PayPalClient. */
  public void deliverBrowserSwitchResult(FragmentActivity activity) {
    if (payPalClient != null) {
      payPalClient.onBrowserSwitchResult();
    }
  }
}
