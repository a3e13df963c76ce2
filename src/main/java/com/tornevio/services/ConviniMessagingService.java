/*
 * Passes Firebase Cloud Messaging events to Intercom. Each new device token is sent to Intercom,
 * and a received message is handed to Intercom only when Intercom recognizes it as one of its own
 * pushes.
 */
package com.tornevio.services;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intercom.reactnative.IntercomModule;

public class ConviniMessagingService extends FirebaseMessagingService {
    private static final String TAG                = "ConviniMessagingService";
    private static final String EXTRAS_MESSAGE     = "message";
    private static final String EXTRAS_DEFAULT     = "default";

    private static final int PUSH_ID               = 234;
    private static final int INTENT_ID             = 610;
    private ReactApplicationContext reactContext   = null;

    private FirebaseMessagingService mFirebaseServiceDelegate;

    public ConviniMessagingService() { }

    public ConviniMessagingService(FirebaseMessagingService firebaseMessagingService) {
        this.mFirebaseServiceDelegate = firebaseMessagingService;
    }

    @Override
    public void onNewToken(String deviceToken) {
        // Firebase calls this whenever a token is issued or rotated, so Intercom always holds the
        // current token for this device.
        IntercomModule.sendTokenToIntercom(this.getApplication(), deviceToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages that are not Intercom pushes fall through and get no handling here.
        if (IntercomModule.isIntercomPush(message)) {
            IntercomModule.handleRemotePushMessage(this.getApplication(), message);
        }
    }
}
