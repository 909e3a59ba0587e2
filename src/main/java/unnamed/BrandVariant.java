/*
 * Four drawing styles, declared with Default first.
 */
package unnamed;

/** The look a Link brand mark is drawn in. */
public enum BrandVariant {
    Default,
    Dark,
    Light,
    Monochrome
}
