package unnamed;

// SKELETON
public class Arguments {
}
