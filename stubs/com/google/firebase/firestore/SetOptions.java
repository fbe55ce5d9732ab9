// Stand-in for Firestore's SetOptions: the store always merges.
package com.google.firebase.firestore;

public class SetOptions {
  public static SetOptions merge() {
    return new SetOptions();
  }
}
