// Stand-in for Braintree's DataCollector: a payment service, not rebuilt. See README.
package com.braintreepayments.api;

public class DataCollector {
  public DataCollector(BraintreeClient braintreeClient) {
  }
}
