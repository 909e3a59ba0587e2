package unnamed;

public final class EntryList {
}
