package unnamed;

import java.util.Set;

/** The body of an animated section: composes the section's content with the form's state. */
public final class EntryContent implements BinaryOperation {
    public final SectionState entry;
    public final Set hidden;
    public final boolean enabled;
    public final ContentSource lastField;

    public EntryContent(SectionState entry, Set hidden, boolean enabled, ContentSource lastField) {
        this.entry = entry;
        this.hidden = hidden;
        this.enabled = enabled;
        this.lastField = lastField;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return entry.content.invoke(enabled, hidden, lastField, composer, changed);
    }
}
