// Stand-in for Cloud Firestore, in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.*;

import java.util.*;

public class FirebaseFirestore {
  private static final FirebaseFirestore instance = new FirebaseFirestore();
  public static boolean failing;
  private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

  public static FirebaseFirestore getInstance() {
    return instance;
  }

  public CollectionReference collection(String path) {
    return new CollectionReference(collections.computeIfAbsent(path, p -> new LinkedHashMap<>()));
  }

  public void clear() {
    collections.clear();
  }

  static <T> Task<T> answer(T result) {
    // Completes at once, failing whenever failing is set; Firestore tasks complete asynchronously.
    return failing ? Tasks.forException(new IllegalStateException("Firestore unavailable")) : Tasks.forResult(result);
  }
}
