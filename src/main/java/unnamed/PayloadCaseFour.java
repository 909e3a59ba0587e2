package unnamed;

// SKELETON
public class PayloadCaseFour {
}
