package unnamed;

// SKELETON
public class ResponseCreator {
}
