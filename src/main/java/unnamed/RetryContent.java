package unnamed;

public class RetryContent {
}
