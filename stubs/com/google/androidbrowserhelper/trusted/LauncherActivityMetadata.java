// Stand-in for androidbrowserhelper's LauncherActivityMetadata.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class LauncherActivityMetadata {
  public String defaultUrl;

  /**
   * Reads only defaultUrl; the library parses many more fields.
   */
  public static LauncherActivityMetadata parse(Activity activity) {
    Intent intent = new Intent().setComponent(activity.getComponentName());
    LauncherActivityMetadata metadata = new LauncherActivityMetadata();
    metadata.defaultUrl = activity.getPackageManager().resolveActivity(intent, PackageManager.GET_META_DATA)
      .activityInfo.metaData.getString("android.support.customtabs.trusted.DEFAULT_URL");
    return metadata;
  }
}
