/*
 * Lazily builds one AmazonSNSClient that both tasks share. Its credentials are read from string
 * resources, and its region is fixed to US East 1.
 */
package com.tornevio.AWSTasks;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;

import se.tornevio.R;

public class AWSManager {

    private static final String TAG = AWSManager.class.getSimpleName();

    private static AmazonSNSClient snsClient;

    public static AmazonSNSClient getSNSClient(Context context) {
        // The client is built on the first call only. Later calls return the same instance and
        // ignore the context passed in.
        if (snsClient == null) {
            snsClient = new AmazonSNSClient(new BasicAWSCredentials(
                    context.getString(R.string.aws_access_key),
                    context.getString(R.string.aws_secret_key))
            );
            snsClient.setRegion(Region.getRegion(Regions.US_EAST_1));
        }
        return snsClient;
    }
}
