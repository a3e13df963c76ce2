// Stand-in for Braintree's PayPalVaultRequest. See README.
package com.braintreepayments.api;

public class PayPalVaultRequest extends PayPalRequest {
}
