/*
 * One call that turns a family, a weight and a style into a typeface object.
 */
package unnamed;

/**
 * Resolves a font family, weight and style to a loaded typeface.
 */
public interface FontResolver {
    Object resolve(Object fontFamily, Object fontWeight, int fontStyle);
}
