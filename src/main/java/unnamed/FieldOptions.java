package unnamed;

public class FieldOptions {
}
