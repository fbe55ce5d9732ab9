/*
 * Gives each installation one random UUID kept in private preferences, made on first request, and
 * tells whether the running application made it.
 */
package com.oblavio.ntsradio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Installation {
  private static final String ID = "installation_id";
  // The application (so the run) that made the id.
  private static Context madeIn;

  public static synchronized String id(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(ID, Context.MODE_PRIVATE);
    if (!prefs.contains(ID)) {
      prefs.edit().putString(ID, UUID.randomUUID().toString()).apply();
      madeIn = context.getApplicationContext();
    }
    return prefs.getString(ID, null);
  }

  public static synchronized boolean isNew(Context context) {
    // Makes the id if absent, so a first call reports new.
    id(context);
    return madeIn == context.getApplicationContext();
  }
}
