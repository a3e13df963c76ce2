// Stand-in for Braintree's PayPalListener. See README.
package com.braintreepayments.api;

public interface PayPalListener {
  void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce);

  void onPayPalFailure(Exception error);
}
