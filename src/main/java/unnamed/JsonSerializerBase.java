package unnamed;

public class JsonSerializerBase {
}
