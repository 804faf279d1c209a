// Stand-in for a Firestore document reference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
  private final Map<String, Map<String, Object>> documents;
  private final String id;

  DocumentReference(Map<String, Map<String, Object>> documents, String id) {
    this.documents = documents;
    this.id = id;
  }

  public Task<DocumentSnapshot> get() {
    return FirebaseFirestore.answer(new DocumentSnapshot(id, documents.get(id)));
  }

  /**
   * Returns nothing here; Firestore's set returns a Task.
   */
  public void set(Map<String, Object> data) {
    documents.put(id, data);
  }
}
