/*
 * Runs the React Native root component "ConviniApp" and passes it launch properties. The delegate
 * asks getMyLaunchOptions for these; that method adds the app's version code. It also adds any
 * user and refresh tokens found in an older shared preferences file. Those tokens are read once
 * and the file is then cleared, so later launches receive only the build number.
 */
package com.tornevio;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity  {

  private static final String PREFS_USER_TOKEN = "_user_token";
  private static final String PREFS_USER_REFRESH_TOKEN = "_user_refresh_token";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The saved state is not passed on, so after recreation the activity starts as it would on a
    // fresh launch.
    super.onCreate(null);
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // Overrides only getLaunchOptions, so the root component's initial props come from
    // getMyLaunchOptions.
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected Bundle getLaunchOptions() {
        return getMyLaunchOptions();
      }
    };
  }

  protected Bundle getMyLaunchOptions() {
    UserPreferences savedPrefs = getUserMigrationPreferences();
    Bundle initialProps = new Bundle();
    PackageInfo packageInfo;
    try {
      packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      // The version code is stored as a string, for example 42 becomes "42".
      initialProps.putString("build", String.valueOf(packageInfo.versionCode));
      if (savedPrefs != null) {
        initialProps.putString("userToken", savedPrefs.getUserToken());
        initialProps.putString("refreshToken", savedPrefs.getRefreshToken());
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return initialProps;
  }

  private UserPreferences getUserMigrationPreferences() {
    SharedPreferences preferences = getSharedPreferences("mpj_prefs", MODE_PRIVATE);
    for (String key : preferences.getAll().keySet()) {
      Log.i("###", "SharedPrefs key: " + key);
      try {
        // values hold tokens, so only their length is logged
        String value = preferences.getString(key, "");
        // getString throws for a value that is not a string, which the catch below logs so that
        // the loop continues.
        Log.i("###", "SharedPrefs value length: " + (value == null ? 0 : value.length()));
      } catch (Exception e) {
        Log.e("###", "Exception string-parseing: " + e.getMessage());
      }
    }
    // Only the user token key decides whether tokens exist; a missing refresh token comes back as
    // an empty string.
    if (preferences.contains(PREFS_USER_TOKEN)) {
      UserPreferences savedPrefs = new UserPreferences();
      savedPrefs.setUserToken(preferences.getString(PREFS_USER_TOKEN, ""));
      savedPrefs.setRefreshToken(preferences.getString(PREFS_USER_REFRESH_TOKEN, ""));

      // Clears every key in the file, not just the two token keys, so the migration happens only
      // on the first launch that finds them.
      preferences.edit().clear().apply();

      return savedPrefs;
    }

    return null;
  }

  @Override
  protected String getMainComponentName() {
    return "ConviniApp";
  }

  private static class UserPreferences {
    private String userToken;
    private String refreshToken;

    public String getUserToken() {
      return userToken;
    }

    public void setUserToken(String userToken) {
      this.userToken = userToken;
    }

    public String getRefreshToken() {
      return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
    }
  }
}
