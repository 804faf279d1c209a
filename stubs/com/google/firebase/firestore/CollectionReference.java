// Stand-in for a Firestore collection and its queries.
package com.google.firebase.firestore;

import java.util.*;

import com.google.android.gms.tasks.Task;
import d.d.e.y.*;

public class CollectionReference {
  private final Map<String, Map<String, Object>> documents;
  private String field;
  private Object value;
  private k_2 after;
  private long limit = Long.MAX_VALUE;

  CollectionReference(Map<String, Map<String, Object>> documents) {
    this.documents = documents;
  }

  public DocumentReference j(String id) {
    return new DocumentReference(documents, id);
  }

  public CollectionReference i(String field, Object value) {
    this.field = field;
    this.value = value;
    return this;
  }

  public CollectionReference e(k_2 document) {
    after = document;
    return this;
  }

  public CollectionReference b(long limit) {
    this.limit = limit;
    return this;
  }

  public Task<z> a() {
    List<k_2> found = new ArrayList<>();
    boolean started = after == null;
    for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
      if (!started) {
        started = entry.getKey().equals(after.getId());
      } else if ((field == null || value.equals(entry.getValue().get(field))) && found.size() < limit) {
        found.add(new k_2(entry.getKey(), entry.getValue()));
      }
    }
    return FirebaseFirestore.answer(new z(found));
  }
}
