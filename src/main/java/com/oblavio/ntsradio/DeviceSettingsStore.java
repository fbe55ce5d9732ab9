/*
 * Saves a device's notifications id to Firestore under the document keyed by its installation id.
 * A failed write is only logged and reported to Sentry, never thrown to the caller.
 */
package com.oblavio.ntsradio;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import io.sentry.Sentry;

import java.util.HashMap;
import java.util.Map;

public class DeviceSettingsStore {
  private static final String COLLECTION_PATH = "device_settings";
  private static final String TAG = "DeviceSettingsStore";

  public static void setNotificationsId(String installationId, String notificationsId) {
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    Map<String, Object> data = new HashMap<>();

    data.put("notifications_id", notificationsId);

    // SetOptions.merge() writes only the notifications_id field; a plain set would replace every
    // other field on the document.
    db.collection(COLLECTION_PATH).document(installationId)
      .set(data, SetOptions.merge())
      .addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
          Log.w(TAG, "Error writing document", e);
          Sentry.captureMessage("Error writing document");
        }
      });
  }
}
