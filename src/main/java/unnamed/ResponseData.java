package unnamed;

// SKELETON
public class ResponseData {
}
