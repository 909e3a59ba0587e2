/*
 * Reports which handle a text field currently shows and the layout the handle is positioned
 * against.
 */
package unnamed;

/** The source of a text field's handles: which handle shows (a) and the text layout, if any (c). */
public interface TextHandleSource {
    HandleState a();

    TextFieldLayout c();
}
