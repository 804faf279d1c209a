// Stand-in for a Firestore query result.
package d.d.e.y;

import java.util.List;

public class z {
  private final List<k_2> documents;

  public z(List<k_2> documents) {
    this.documents = documents;
  }

  public List<k_2> getDocuments() {
    return documents;
  }
}
