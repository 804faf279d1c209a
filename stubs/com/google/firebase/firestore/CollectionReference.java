// Stand-in for a Firestore collection and its queries.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.*;

public class CollectionReference {
  private final Map<String, Map<String, Object>> documents;
  private String field;
  private Object value;
  private DocumentSnapshot after;
  private long limit = Long.MAX_VALUE;

  CollectionReference(Map<String, Map<String, Object>> documents) {
    this.documents = documents;
  }

  public DocumentReference document(String id) {
    return new DocumentReference(documents, id);
  }

  /**
   * Mutates and returns this, so filters persist; Firestore returns a new Query.
   */
  public CollectionReference whereEqualTo(String field, Object value) {
    this.field = field;
    this.value = value;
    return this;
  }

  public CollectionReference startAfter(DocumentSnapshot document) {
    after = document;
    return this;
  }

  public CollectionReference limit(long limit) {
    this.limit = limit;
    return this;
  }

  public Task<QuerySnapshot> get() {
    List<DocumentSnapshot> found = new ArrayList<>();
    boolean started = after == null;
    for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
      if (!started) {
        // Uses insertion order here, not Firestore's document-id order.
        started = entry.getKey().equals(after.getId());
      } else if ((field == null || value.equals(entry.getValue().get(field))) && found.size() < limit) {
        found.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
      }
    }
    return FirebaseFirestore.answer(new QuerySnapshot(found));
  }
}
