package unnamed;

/** A message shown in a banner above a screen's content. */
public interface BannerMessage {
}
