package com.oblavio.ntsradio;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
  private static final String TAG = "MyFcmService";

  // Called if the FCM registration token is updated. Note that this is also called
  // when the FCM registration token is initially generated.
  @Override
  public void onNewToken(String token) {
    Log.d(TAG, "Refreshed FCM registration token");

    // Keyed by installation id, so each new token replaces the previous one on this installation's
    // document.
    DeviceSettingsStore.setNotificationsId(Installation.id(this), token);
  }

}
