// Stand-in for Braintree's UserCanceledException. See README.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
  UserCanceledException(String message) {
    super(message);
  }
}
