package unnamed;

// What a text entry is applied to (a form field or input the EntryHandler updates).
public interface EntryTarget {
}
