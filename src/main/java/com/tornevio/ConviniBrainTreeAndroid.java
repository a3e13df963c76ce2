/*
 * Registers a React Native module named "ConviniBrainTreeAndroid" that exposes no methods to
 * JavaScript. Its inner activity only creates a BraintreeClient in onCreate and keeps it in a
 * field.
 */
package com.tornevio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeClient;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ConviniBrainTreeAndroid extends ReactContextBaseJavaModule {

  @Override
  public String getName() {
    return "ConviniBrainTreeAndroid";
  }

  /**
   * Being a non-static inner class, each instance holds a reference to an enclosing module
   * instance.
   */
  public class MainActivity extends AppCompatActivity {

    private BraintreeClient braintreeClient;

    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      braintreeClient = new BraintreeClient(this, "sandbox_YOUR_TOKENIZATION_KEY");
    }
  }
}
