// A "readymade" document.
package l.a.a.a;

import java.util.*;

/**
 * Firestore fills these from a readymade document, and layers stays as raw maps.
 */
public class TemplateItem {
  public String remoteUri;
  public String category;
  public List<Map<String, Object>> layers;
}
