// Stand-in for androidbrowserhelper's TwaLauncher: the browser is the host.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TwaLauncher {
  private final Context context;
  private final Intent intent = new Intent(Intent.ACTION_VIEW);

  public TwaLauncher(Context context) {
    this.context = context;
  }

  public TwaLauncher(Context context, String providerPackage) {
    this(context);
    intent.setPackage(providerPackage);
  }

  public void launch(Uri url) {
    // Plain view intent, not a Trusted Web Activity session.
    context.startActivity(intent.setData(url));
  }
}
