// Stand-in for a Firestore query result.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
  private final List<DocumentSnapshot> documents;

  /**
   * Public here; Firestore's is not.
   */
  public QuerySnapshot(List<DocumentSnapshot> documents) {
    this.documents = documents;
  }

  public List<DocumentSnapshot> getDocuments() {
    return documents;
  }
}
