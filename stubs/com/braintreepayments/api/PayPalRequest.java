// Stand-in for Braintree's PayPalRequest, the base of the vault and checkout requests. See README.
package com.braintreepayments.api;

public abstract class PayPalRequest {

  private String billingAgreementDescription;

  public void setBillingAgreementDescription(String billingAgreementDescription) {
    this.billingAgreementDescription = billingAgreementDescription;
  }
}
