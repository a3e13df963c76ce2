/*
 * Hosts the PayPal flow started from the React Native module and returns its outcome to the caller
 * as result extras. onCreate wires a BraintreeClient, a PayPalClient and this activity as the
 * PayPal listener. On a first launch it then reads the launch intent and starts either a one-time
 * checkout or a vault (billing agreement) request. Exactly one of onPayPalSuccess or
 * onPayPalFailure later builds a result intent with "status" and "data" extras and finishes the
 * activity.
 */
package com.tornevio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalListener;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.UserCanceledException;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Acts as its own PayPalListener, so both callbacks below run on this activity instance.
 */
public class BTConviniActivity extends FragmentActivity implements PayPalListener {

  private BraintreeClient braintreeClient;
  private PayPalClient payPalClient;
  private DataCollector dataCollector;
  private ReactApplicationContext reactApplicationContext;

  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    Log.d("####", "onCreate");

    // Remote Tokenization Key for PayPal Live Account
    braintreeClient = new BraintreeClient(this, "production_YOUR_TOKENIZATION_KEY");

    payPalClient = new PayPalClient(this, braintreeClient);
    dataCollector = new DataCollector(braintreeClient);
    payPalClient.setListener(this);
    // Called on every onCreate and after setListener, so a result arriving from the browser switch
    // has a listener ready to receive it.
    braintreeClient.deliverBrowserSwitchResult(this);

    // Recreated during the browser flow: the pending result is delivered, no new flow is started.
    if (savedInstanceState != null) {
      return;
    }

    Intent intent = getIntent();
    // A missing extra reads as false, so a plain launch takes the vault branch; only
    // startPayPalDirectCheckout sets this flag to true.
    if(intent.getBooleanExtra("directPayment", false)) {
      String invoiceAmount = intent.getStringExtra("invoiceAmount");
      String billAgreementDescription = intent.getStringExtra("paymentReference");
      myTokenizePayPalAccountWithDirectCheckoutMethod(invoiceAmount, billAgreementDescription);
    }
    else {
      myTokenizePayPalAccountWithVaultMethod();
    }

  }

  private void myTokenizePayPalAccountWithVaultMethod() {

    // PAYPAL VAULT METHOD: a billing agreement is requested instead of a one-time payment
    PayPalVaultRequest payPalVaultRequest = new PayPalVaultRequest();
    // A vault request carries no amount; only this fixed description is sent.
    payPalVaultRequest.setBillingAgreementDescription("Paypal for Convini");

    Log.d("####", "onPostCreate");
    payPalClient.tokenizePayPalAccount(this, payPalVaultRequest);
  }

  private void myTokenizePayPalAccountWithDirectCheckoutMethod(String invoiceAmount, String paymentReference) {
    // The amount string is passed through unchanged from JavaScript, for example "12.50", so its
    // format is not checked here.
    PayPalCheckoutRequest payPalCheckoutRequest = new PayPalCheckoutRequest(invoiceAmount);
    payPalCheckoutRequest.setBillingAgreementDescription("Paypal for Convini: " + paymentReference);
    // The currency is always EUR, whatever amount string is passed.
    payPalCheckoutRequest.setCurrencyCode("EUR");
    payPalClient.tokenizePayPalAccount(this, payPalCheckoutRequest);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {

    super.onPostCreate(savedInstanceState);

  }

  @Override
  public void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce) {
    Log.d("####", "onPayPalSuccess");

    // send data via result intent to the calling activity -> set success
    Intent intent = new Intent();
    intent.putExtra("status", "Success");
    // The nonce string is the "data" that ConviniBrainTree forwards to JavaScript.
    intent.putExtra("data", payPalAccountNonce.getString());
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void onPayPalFailure(Exception error) {

    // send data via result intent to the calling activity -> set failure
    Intent intent = new Intent();

    // A user cancel gets a fixed message, so the caller can tell it apart from other failures that
    // pass the exception message on.
    if (error instanceof UserCanceledException) {
      // user has cancelled the payment flow
      intent.putExtra("status","Failure");
      intent.putExtra("data", "PayPal flow was canceled by the user.");
    }
    else {
      // an unexpected error happened, pass on its message
      intent.putExtra("status","Failure");
      intent.putExtra("data", error.getMessage());
    }
    // Failures also return RESULT_OK; the caller tells the outcomes apart only by the "status"
    // extra.
    setResult(Activity.RESULT_OK, intent);
    finish();

  }

  @Override
  protected void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);
    // Replaces the stored intent so that any later getIntent call sees the newest one.
    setIntent(newIntent);
  }

}
