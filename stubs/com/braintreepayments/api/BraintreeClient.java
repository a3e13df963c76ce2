// Stand-in for Braintree's BraintreeClient: a payment service, not rebuilt. See README.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BraintreeClient {

  public BraintreeClient(Context context, String authorization) {
  }

  /** No browser switch happens here: PayPalClient answers at once, so nothing is pending. */
  public void deliverBrowserSwitchResult(FragmentActivity activity) {
  }
}
