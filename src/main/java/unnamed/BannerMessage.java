package unnamed;

// SKELETON
public class BannerMessage {
}
