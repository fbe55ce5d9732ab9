/*
 * Lists packages of installed Custom Tabs services that can host a Trusted Web Activity. A package
 * qualifies by the legacy Chrome check or by a TrustedWebActivities category on its service intent
 * filter.
 */
package com.oblavio.ntsradio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.androidbrowserhelper.trusted.ChromeLegacyUtils;

import java.util.ArrayList;
import java.util.List;

public class TwaServices {
  public static ArrayList<String> getTwaServices(PackageManager pm) {
    List<ResolveInfo> services = pm.queryIntentServices(
      new Intent("android.support.customtabs.action.CustomTabsService"),
      PackageManager.GET_RESOLVED_FILTER);

    ArrayList<String> result = new ArrayList<>();

    for (ResolveInfo resolveInfo : services) {
      String packageName = resolveInfo.serviceInfo.packageName;
      if (ChromeLegacyUtils.supportsTrustedWebActivities(pm, packageName)) {
        result.add(packageName);
        // Skipping the filter check keeps an accepted service from being added twice.
        continue;
      }

      // GET_RESOLVED_FILTER in the query is what fills filter, which is still null-checked.
      boolean serviceSupport = resolveInfo.filter != null
        && resolveInfo.filter.hasCategory("androidx.browser.trusted.category.TrustedWebActivities");
      if (serviceSupport) result.add(packageName);
    }

    return result;
  }
}
