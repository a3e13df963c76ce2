// Stand-in for Braintree's PayPalAccountNonce. See README.
package com.braintreepayments.api;

public class PayPalAccountNonce {

  private final String nonce;

  PayPalAccountNonce(String nonce) {
    this.nonce = nonce;
  }

  public String getString() {
    return nonce;
  }
}
