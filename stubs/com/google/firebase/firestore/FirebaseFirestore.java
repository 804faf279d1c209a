// Stand-in for Cloud Firestore, in memory.
package com.google.firebase.firestore;

import java.util.*;

import com.google.android.gms.tasks.*;

public class FirebaseFirestore {
  private static final FirebaseFirestore instance = new FirebaseFirestore();
  public static boolean failing;
  private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

  public static FirebaseFirestore b() {
    return instance;
  }

  public CollectionReference a(String path) {
    return new CollectionReference(collections.computeIfAbsent(path, p -> new LinkedHashMap<>()));
  }

  public void clear() {
    collections.clear();
  }

  static <T> Task<T> answer(T result) {
    return failing ? Tasks.forException(new IllegalStateException("Firestore unavailable")) : Tasks.forResult(result);
  }
}
