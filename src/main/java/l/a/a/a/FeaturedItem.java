// A "featured" document.
package l.a.a.a;

/**
 * Adds nothing to TemplateItem, so featured documents map the same fields.
 */
public class FeaturedItem extends TemplateItem {
}
