package unnamed;

public interface TextFieldValue {
}
