package unnamed;

public class LabelContent {
}
