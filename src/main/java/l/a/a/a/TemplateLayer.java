// One layer of a design.
package l.a.a.a;

import java.io.Serializable;

/**
 * One design layer: type picks text or image, uri is a file path, and text is the caption.
 */
public class TemplateLayer implements Serializable {
  public String type;
  public String uri;
  public String text;

  public TemplateLayer(String type, String uri, String text) {
    this.type = type;
    this.uri = uri;
    this.text = text;
  }
}
