/*
 * Two visibility choices, Always and Never, with no other members.
 */
package unnamed;

public enum VisibilityMode {
   Always,
   Never;
}
