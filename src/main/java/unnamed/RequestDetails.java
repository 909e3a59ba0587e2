package unnamed;

public final class RequestDetails {
}
