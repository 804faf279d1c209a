// Stand-in for Firebase Auth; signs in no one.
package com.google.firebase.auth;

import d.d.e.q.o;

public class FirebaseAuth {
  private static final FirebaseAuth instance = new FirebaseAuth();
  public o f;

  /**
   * No FirebaseApp needed, unlike Firebase.
   */
  public static FirebaseAuth getInstance() {
    return instance;
  }

  public void signOut() {
    f = null;
  }
}
