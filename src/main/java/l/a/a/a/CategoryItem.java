// A "categories" document.
package l.a.a.a;

/**
 * Holds one category's display name, which Firestore fills through toObject.
 */
public class CategoryItem {
  public String name;
}
