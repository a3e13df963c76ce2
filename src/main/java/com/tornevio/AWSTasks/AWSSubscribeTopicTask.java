/*
 * Subscribes an SNS endpoint to the topic whose ARN is stored in string resources, using the
 * "application" protocol. On success it sends the endpoint ARN to JavaScript as a
 * "remoteNotificationsRegistered" device event. Delivery waits for the React context: if one
 * exists, the event is emitted at once. Otherwise a one-shot listener is registered and context
 * creation is started if it has not already begun. The ARN reaches JavaScript under the key
 * "deviceToken".
 */
package com.tornevio.AWSTasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.SoftReference;

import se.tornevio.R;

public class AWSSubscribeTopicTask extends AsyncTask<String, Void, String> {

    private final static String TAG = AWSSubscribeTopicTask.class.getSimpleName();
    private final static String DEBUG_TAG = "#####";
    private final SoftReference<Context> contextReference;
    private final SoftReference<ReactInstanceManager> mReactInstanceManager;

    public AWSSubscribeTopicTask(Context context, ReactInstanceManager mReactInstanceManager) {
        contextReference = new SoftReference<>(context);
        this.mReactInstanceManager = new SoftReference<>(mReactInstanceManager);
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the endpoint ARN that AWSCreateEndpointTask received from
        // createPlatformEndpoint.
        String endpointArn = params[0];
        Context context = contextReference.get();
        try {
            SubscribeRequest subRequest = new SubscribeRequest(
                    context.getString(R.string.aws_topic_arn),
                    "application",
                    endpointArn
            );
            AmazonSNSClient snsClient = AWSManager.getSNSClient(context);
            snsClient.subscribe(subRequest);

            // Returning the ARN signals success to onPostExecute; a null return, from the catch
            // below, signals failure.
            return endpointArn;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String deviceToken) {
        if (deviceToken != null) {
            Log.i(DEBUG_TAG, "Successfully subscribed to topic!");
            sendResultToreactInstance(deviceToken);
        } else {
            Log.e(DEBUG_TAG, "Failed subscribing to topic.");
        }
    }

    private void sendResultToreactInstance(final String deviceToken) {
        // The manager is read once here and captured by the runnable. Later checks for the React
        // context use this single instance.
        final ReactInstanceManager reactInstanceManager = mReactInstanceManager.get();
        Log.d(DEBUG_TAG, "sendResultToreactInstance: ");
        // Posting to the main looper defers the React work to a later pass of the main thread's
        // message queue.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(DEBUG_TAG, "run: ");
                final ReactContext context = reactInstanceManager.getCurrentReactContext();
                if (context != null) {
                    Log.d(DEBUG_TAG, "run context != null ");
                    // The cast assumes the current React context is a ReactApplicationContext.
                    handleNewToken((ReactApplicationContext) context, deviceToken);
                } else {
                    Log.d(DEBUG_TAG, "run else ");
                    // The listener removes itself after its first callback, so the token is
                    // emitted once and the manager does not keep the listener.
                    reactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                        @Override
                        public void onReactContextInitialized(ReactContext context) {
                            Log.d(DEBUG_TAG, "onReactContextInitialized ");
                            handleNewToken((ReactApplicationContext) context, deviceToken);
                            reactInstanceManager.removeReactInstanceEventListener(this);
                        }
                    });

                    // Creation is started only if it has not begun. If it is already under way,
                    // the listener registered above fires when it finishes.
                    if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
                        Log.d(DEBUG_TAG, "hasStartedCreatingInitialContext ");
                        reactInstanceManager.createReactContextInBackground();
                    }
                }
            }
        });
    }

    private void handleNewToken(ReactApplicationContext reactContext, String token) {
        WritableMap tokenMap = Arguments.createMap();
        // The value stored under "deviceToken" is the endpoint ARN passed through from
        // doInBackground, not the raw push token.
        tokenMap.putString("deviceToken", token);
        Log.d(DEBUG_TAG, "handleNewToken: " + token);
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("remoteNotificationsRegistered", tokenMap);
    }

}
