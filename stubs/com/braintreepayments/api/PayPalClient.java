// Stand-in for Braintree's PayPalClient: a payment service, not rebuilt. It answers at once:
// unpaid (the user cancelled) unless a test's own call to approvePayments(true) approves. See README.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

public class PayPalClient {

  private static boolean approving = false;

  private PayPalListener listener;

  public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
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
    } else if (approving) {
      listener.onPayPalSuccess(new PayPalAccountNonce(UUID.randomUUID().toString()));
    } else {
      listener.onPayPalFailure(new UserCanceledException("User canceled PayPal."));
    }
  }
}
