/*
 * Picks the URL and browser for launching the Trusted Web Activity. Incoming link paths are moved
 * under /mobile on a fixed origin with only allow-listed query parameters, and the resulting URLs
 * gain tracking parameters; Chrome is named as provider when it supports TWAs.
 */
package com.oblavio.ntsradio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata;
import com.google.androidbrowserhelper.trusted.TwaLauncher;

import java.util.ArrayList;
import java.util.List;

public class UrlModifierLauncherActivity extends LauncherActivity {
  private static final String TAG = "MyLauncherActivity";
  private static final String PROVIDER_NAME = "com.android.chrome";
  private static final String ORIGIN = "https://www.nts.live";
  private static final String[] ACCEPTED_QUERY_PARAMS = new String[] {
    "mode",
    "apiKey",
    "oobCode",
    "continueUrl",
    "lang",
    "intent"
  };

  /**
   * Adds four parameters after any existing query, e.g. /mobile?lang=en gains utm_source,
   * installation_id, version_name and mobile_intro after lang.
   */
  private Uri uriWithTracking(Uri uri) {
    String installationId = Installation.id(this);
    boolean isNewInstallation = Installation.isNew(this);

    return uri.buildUpon()
      .appendQueryParameter("utm_source", "android_app")
      .appendQueryParameter("installation_id", installationId)
      .appendQueryParameter("version_name", BuildConfig.VERSION_NAME)
      .appendQueryParameter("mobile_intro", Boolean.toString(isNewInstallation))
      .build();
  }

  private Uri getDefaultLaunchingUrl() {
    LauncherActivityMetadata metadata = LauncherActivityMetadata.parse(this);

    // Without a default URL in the metadata, the superclass URL is used, untracked.
    if (metadata.defaultUrl == null) return super.getLaunchingUrl();
    return uriWithTracking(Uri.parse(metadata.defaultUrl));
  }

  @Override
  protected Uri getLaunchingUrl() {
    Intent intent = getIntent();
    Uri data = intent.getData();

    if (data == null) return getDefaultLaunchingUrl();

    // matches covers the whole path, so only exactly /1 or /2 use the default URL; /12 does not.
    if (data.getPath().matches("/[12]")) {
      return getDefaultLaunchingUrl();
    }

    List<String> segments = data.getPathSegments();

    // Paths already under /mobile keep their host and query.
    if (segments.size() > 0 && segments.get(0).equals("mobile")) {
      return uriWithTracking(data);
    }

    Uri.Builder builder = Uri.parse(ORIGIN).buildUpon();

    builder.appendPath("mobile");

    for (String segment : segments) {
      builder.appendPath(segment);
    }

    // Only a known set of query parameters is carried over to the rewritten URL
    for (String param : ACCEPTED_QUERY_PARAMS) {
      String paramValue = data.getQueryParameter(param);

      if (paramValue != null) {
        builder.appendQueryParameter(param, paramValue);
      }
    }

    Uri result = builder.build();

    return uriWithTracking(result);
  }

  @Override
  protected TwaLauncher createTwaLauncher() {
    PackageManager pm = getPackageManager();
    ArrayList<String> providers = TwaServices.getTwaServices(pm);

    // Without Chrome, TwaLauncher(this) chooses a provider itself.
    if (!providers.contains(PROVIDER_NAME)) {
      Log.d(TAG, "com.android.chrome not found in TWA services");
      return new TwaLauncher(this);
    } else {
      Log.d(TAG, "com.android.chrome found in TWA services");
      return new TwaLauncher(this, PROVIDER_NAME);
    }
  }
}
