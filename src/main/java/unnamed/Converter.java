package unnamed;

// SKELETON
public class Converter {
}
