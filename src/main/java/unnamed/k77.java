package unnamed;

// SKELETON
public class k77 {
}
