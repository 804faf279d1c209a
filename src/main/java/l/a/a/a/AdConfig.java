// A "users" document; value "1" means no ads.
package l.a.a.a;

/**
 * Firestore maps a users document onto these public fields by name.
 */
public class AdConfig {
  public String value;
  public String name;
  public String email;
  public String expiry;
}
