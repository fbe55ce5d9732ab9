/*
 * Robolectric tests start the launcher activity from the home screen or an nts.live link and check
 * the URL and browser package it opens next; others check the token write to the in-memory
 * Firestore stub and the empty purchase list.
 */
package com.oblavio.ntsradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private Intent open(String path) {
    // A null path means a launch from the home screen; any other path becomes a view link on
    // nts.live.
    Intent intent = path == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
      : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.nts.live" + path));
    return shadowOf(Robolectric.buildActivity(UrlModifierLauncherActivity.class, intent).create().get())
      .getNextStartedActivity();
  }

  private void assertOpens(String url, boolean isNew, String path) {
    // The expected text is built before open runs, so when nothing is stored Installation.id
    // creates the id here, in this run, and mobile_intro is true.
    assertEquals("https://www.nts.live/mobile" + url + "utm_source=android_app&installation_id=" + Installation.id(app)
      + "&version_name=3.2.7&mobile_intro=" + isNew, open(path).getDataString());
  }

  @Test
  public void startFromLauncherOpensDefaultUrl() {
    assertOpens("?", true, null);
  }

  @Test
  public void linksAreRewrittenWithAnIdStoredBeforeTheRun() {
    // Stored before any id call, so id finds it and never marks this run as its maker, giving
    // mobile_intro=false.
    app.getSharedPreferences("installation_id", 0).edit().putString("installation_id", "old").commit();
    // For example, /a?foo=y&mode=x keeps only mode, /1 gives the bare /mobile URL and /mobile/b
    // keeps its query.
    assertOpens("/a?mode=x&", false, "/a?foo=y&mode=x");
    assertOpens("?", false, "/1");
    assertOpens("/b?foo=y&", false, "/mobile/b?foo=y");
  }

  @Test
  public void chromeIsNamedOnlyWhenItsServiceSupportsTrustedWebActivities() {
    ComponentName tabs = new ComponentName("com.android.chrome", "Tabs");
    IntentFilter filter = new IntentFilter("android.support.customtabs.action.CustomTabsService");
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(tabs);
    shadowOf(app.getPackageManager()).addIntentFilterForService(tabs, filter);
    assertNull(open(null).getPackage());
    // The category goes onto the filter already registered, so the second launch names Chrome.
    filter.addCategory("androidx.browser.trusted.category.TrustedWebActivities");
    assertEquals("com.android.chrome", open(null).getPackage());
  }

  @Test
  public void newTokenReplacesTheOlder() {
    MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    service.onNewToken("old");
    service.onNewToken("new");
    // The stub store is one shared map, and merged writes to the same document path leave only the
    // last token.
    assertEquals("new",
      FirebaseFirestore.getInstance().documents.get("device_settings/" + Installation.id(app)).get("notifications_id"));
  }

  @Test
  public void digitalGoodsAnswersUnpaid() {
    assertEquals(0, Robolectric.setupService(DigitalGoodsDelegationService.class)
      .onExtraCommand("listPurchases", new Bundle()).getParcelableArray("purchases").length);
  }
}
