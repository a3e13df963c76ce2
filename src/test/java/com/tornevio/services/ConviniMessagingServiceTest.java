/*
 * Exercises the app's Firebase messaging service through the callbacks Firebase would make. A new
 * token is expected to end up in Intercom's preferences, and only a message whose data names
 * Intercom as its receiver is expected to become a notification. The test never names the service
 * class: it is found in the manifest by the messaging intent and created by Robolectric.
 */
package com.tornevio.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intercom.reactnative.IntercomModule;
import com.tornevio.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Firebase's callbacks on the messaging service, created by the host from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ConviniMessagingServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();

  private FirebaseMessagingService service() throws ClassNotFoundException {
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    // get(0) takes the first service answering the messaging intent and throws
    // IndexOutOfBoundsException if the manifest declares none.
    String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
    Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
    return (FirebaseMessagingService) Robolectric.buildService(type, event).create().get();
  }

  @Test
  public void newTokenIsHandedToIntercom() throws Exception {
    FirebaseMessagingService service = service();
    // The service runs under MainApplication, the same application whose preferences the token
    // check reads.
    assertEquals(MainApplication.class, service.getApplication().getClass());

    service.onNewToken("token-1");

    assertEquals("token-1", app.getSharedPreferences(IntercomModule.PREFS, Context.MODE_PRIVATE)
        .getString(IntercomModule.PREFS_PUSH_TOKEN, null));
  }

  @Test
  public void onlyIntercomPushesAreShown() throws Exception {
    FirebaseMessagingService service = service();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);

    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("message", "Other news").build());
    // Without receiver set to intercom_sdk the message is not Intercom's, so nothing may be shown.
    assertEquals(0, shadowOf(notifications).size());

    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("receiver", "intercom_sdk").addData("author_name", "Anna")
        .addData("message", "Your order is ready").build());
    List<Notification> shown = shadowOf(notifications).getAllNotifications();
    assertEquals(1, shown.size());
    // The notification's text is the message field of the data.
    assertEquals("Your order is ready",
        shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }
}
