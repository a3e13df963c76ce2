/*
 * Registers a device push token with Amazon SNS as a platform endpoint on a background thread,
 * then passes the new endpoint ARN to AWSSubscribeTopicTask. doInBackground expects three strings
 * in order: the platform application ARN, the device token, and an owner id that is stored as the
 * endpoint's custom user data. The shared SNS client comes from AWSManager. The Context and
 * ReactInstanceManager are held as soft references and handed on to the subscribe task in
 * onPostExecute, which runs on the main thread.
 */
package com.tornevio.AWSTasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.facebook.react.ReactInstanceManager;

import java.lang.ref.SoftReference;

public class AWSCreateEndpointTask extends AsyncTask<String, Void, CreatePlatformEndpointResult> {

    private static final String TAG = AWSCreateEndpointTask.class.getSimpleName();
    private SoftReference<Context> contextReference;
    private SoftReference<ReactInstanceManager> mReactInstanceManager;

    public AWSCreateEndpointTask(Context context,  ReactInstanceManager mReactInstanceManager) {
        contextReference = new SoftReference<>(context);
        this.mReactInstanceManager = new SoftReference<>(mReactInstanceManager);
    }

    @Override
    protected CreatePlatformEndpointResult doInBackground(String... params) {
        // With fewer than three arguments the task returns null, so onPostExecute logs a failure
        // and no subscription is started.
        if (params.length < 3) return null;

        final String platformApplicationArn = params[0];
        final String token = params[1];
        final String ownerIdString = params[2];

        // If the client already exists, AWSManager does not use the context. Otherwise a null
        // context makes getString throw, and the catch below turns that into a null result.
        Context context = contextReference.get();
        try {
            CreatePlatformEndpointRequest endpointRequest = new CreatePlatformEndpointRequest();
            endpointRequest.setPlatformApplicationArn(platformApplicationArn);
            endpointRequest.setToken(token);
            endpointRequest.setCustomUserData(ownerIdString);

            AmazonSNSClient snsClient = AWSManager.getSNSClient(context);
            return snsClient.createPlatformEndpoint(endpointRequest);

        } catch (Exception e) {
            // Any SDK, network or setup error becomes a null result, which onPostExecute treats as
            // failure.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(CreatePlatformEndpointResult result) {
        try {
            Context context = contextReference.get();
            ReactInstanceManager reactInstanceManager = mReactInstanceManager.get();

            if (result != null) {
                // Subscribe the new endpoint to the topic
                String endpointArn = result.getEndpointArn();
                Log.i(TAG, "endpointArn created: " + endpointArn);
                // The references are read again here and passed on as they are. Calling execute
                // from onPostExecute meets AsyncTask's rule that tasks are started on the main
                // thread.
                new AWSSubscribeTopicTask(context, reactInstanceManager).execute(endpointArn);
            } else {
                Log.e(TAG, "Failed creating an AWS endpoint for the device.");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
