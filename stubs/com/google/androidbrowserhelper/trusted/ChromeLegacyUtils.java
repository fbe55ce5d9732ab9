// Stand-in for androidbrowserhelper's ChromeLegacyUtils: Chrome 72 and later.
package com.google.androidbrowserhelper.trusted;

import android.content.pm.PackageManager;

public class ChromeLegacyUtils {
  public static boolean supportsTrustedWebActivities(PackageManager pm, String packageName) {
    // Only stable Chrome qualifies, unlike the library.
    try {
      return packageName.equals("com.android.chrome")
        && Integer.parseInt(pm.getPackageInfo(packageName, 0).versionName.split("\\.")[0]) >= 72;
    } catch (Exception e) {
      return false;
    }
  }
}
