package unnamed;

// SKELETON
public class PayloadCaseTwo {
}
