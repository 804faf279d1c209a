// A template being opened.
package l.a.a.a;

import java.util.*;

/**
 * Converts raw Firestore layer maps into TemplateLayers and, in build, stacks them over the
 * downloaded background.
 */
public class TemplateDefinition {
  public String localUri;
  public List<TemplateLayer> layers = new ArrayList<>();

  public TemplateDefinition(List<Map<String, Object>> layers) {
    for (Map<String, Object> layer : layers) {
      this.layers.add(new TemplateLayer((String) layer.get("type"), (String) layer.get("uri"), (String) layer.get("text")));
    }
  }

  public ArrayList<TemplateLayer> build() {
    ArrayList<TemplateLayer> design = new ArrayList<>();
    // Index 0 is the background, which InvitationModel.prepare sizes the canvas from, so localUri
    // must be set before build.
    design.add(new TemplateLayer("overlay_type_image", localUri, null));
    design.addAll(layers);
    return design;
  }
}
