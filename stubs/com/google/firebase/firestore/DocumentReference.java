// Stand-in for a Firestore document reference.
package com.google.firebase.firestore;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import d.d.e.y.k_2;

public class DocumentReference {
  private final Map<String, Map<String, Object>> documents;
  private final String id;

  DocumentReference(Map<String, Map<String, Object>> documents, String id) {
    this.documents = documents;
    this.id = id;
  }

  public Task<k_2> a() {
    return FirebaseFirestore.answer(new k_2(id, documents.get(id)));
  }

  public void set(Map<String, Object> data) {
    documents.put(id, data);
  }
}
