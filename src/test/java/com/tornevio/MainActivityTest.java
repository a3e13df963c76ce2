/*
 * Checks the launch properties that MainActivity hands to the JS app ConviniApp against tokens
 * stored in the mpj_prefs preferences. With a user token present, both tokens are passed on next
 * to build=1 and the preferences are emptied, so a second launch passes only build=1. With no user
 * token, nothing is passed and the refresh token stays stored.
 */
package com.tornevio;

import static com.tornevio.AppStart.js;
import static com.tornevio.AppStart.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
      .getSharedPreferences("mpj_prefs", Context.MODE_PRIVATE);

  @Test
  public void launchMigratesStoredTokensOnceAndClearsThePrefs() throws Exception {
    // commit() writes synchronously, so the tokens are stored before launch reads them.
    prefs.edit().putString("_user_token", "user-1").putString("_user_refresh_token", "refresh-1")
        .commit();

    launch();
    String start = js().get(0);
    assertTrue(start, start.startsWith("Running \"ConviniApp\" with {"));
    assertTrue(start, start.contains("build=1"));
    assertTrue(start, start.contains("userToken=user-1"));
    assertTrue(start, start.contains("refreshToken=refresh-1"));
    assertTrue(prefs.getAll().isEmpty());

    ShadowLog.clear();
    launch();
    assertEquals(List.of("Running \"ConviniApp\" with {build=1}"), js());
  }

  @Test
  public void launchWithoutUserTokenMigratesNothing() throws Exception {
    prefs.edit().putString("_user_refresh_token", "refresh-1").commit();

    launch();

    assertEquals(List.of("Running \"ConviniApp\" with {build=1}"), js());
    assertEquals("refresh-1", prefs.getString("_user_refresh_token", null));
  }
}
