// Stand-in for androidbrowserhelper's LauncherActivity.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LauncherActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createTwaLauncher().launch(getLaunchingUrl());
  }

  /**
   * Unlike the library, no default-URL fallback.
   */
  protected Uri getLaunchingUrl() {
    return getIntent().getData();
  }

  protected TwaLauncher createTwaLauncher() {
    return new TwaLauncher(this);
  }
}
