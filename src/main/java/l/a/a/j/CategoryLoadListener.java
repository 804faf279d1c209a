// The owner of a CategoryAdapter.
package l.a.a.j;

/**
 * A type with no methods, taken by CategoryAdapter's constructor.
 */
public interface CategoryLoadListener {
}
