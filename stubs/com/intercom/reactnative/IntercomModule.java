// Stand-in for Intercom's React Native module, which needs the React Native runtime and Intercom's
// service. It keeps the push token in the app's SharedPreferences and shows Intercom's pushes as
// notifications. See README.
package com.intercom.reactnative;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class IntercomModule {

  public static final String PREFS = "intercom";
  public static final String PREFS_PUSH_TOKEN = "push_token";
  private static final String CHANNEL_ID = "intercom";

  /**
   * Intercom's module hands the token to Intercom's push client; this one only stores it locally.
   */
  public static void sendTokenToIntercom(Application application, String token) {
    application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putString(PREFS_PUSH_TOKEN, token).apply();
  }

  public static boolean isIntercomPush(RemoteMessage remoteMessage) {
    return "intercom_sdk".equals(remoteMessage.getData().get("receiver"));
  }

  public static void handleRemotePushMessage(Application application, RemoteMessage remoteMessage) {
    Map<String, String> data = remoteMessage.getData();
    NotificationManager manager = application.getSystemService(NotificationManager.class);
    manager.createNotificationChannel(
        new NotificationChannel(CHANNEL_ID, "Intercom", NotificationManager.IMPORTANCE_DEFAULT));
    Notification notification = new Notification.Builder(application, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(data.get("author_name"))
        .setContentText(data.get("message"))
        .setAutoCancel(true)
        .build();
    manager.notify(data.hashCode(), notification);
  }
}
