package unnamed;

public final class TextFieldDecorator {
}
