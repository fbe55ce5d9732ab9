// Stand-in for Firestore's DocumentReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
  private final String path;

  DocumentReference(String path) {
    this.path = path;
  }

  /**
   * Ignores options; Firestore also honours field-limited merges.
   */
  public Task<Void> set(Map<String, Object> data, SetOptions options) {
    FirebaseFirestore.getInstance().documents.computeIfAbsent(path, key -> new HashMap<>()).putAll(data);
    return Tasks.forResult(null);
  }
}
