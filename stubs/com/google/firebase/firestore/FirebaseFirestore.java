// Stand-in for the Firestore server: documents in memory, by path.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
  public final Map<String, Map<String, Object>> documents = new HashMap<>();

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public CollectionReference collection(String path) {
    return new CollectionReference(path);
  }
}
