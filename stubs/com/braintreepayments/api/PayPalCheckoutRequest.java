// Stand-in for Braintree's PayPalCheckoutRequest. See README.
package com.braintreepayments.api;

/**
 * Holds a checkout amount and currency code.
 */
public class PayPalCheckoutRequest extends PayPalRequest {

  private final String amount;
  private String currencyCode;

  public PayPalCheckoutRequest(String amount) {
    this.amount = amount;
  }

  String getAmount() {
    return amount;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }
}
