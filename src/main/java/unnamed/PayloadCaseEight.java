package unnamed;

// SKELETON
public class PayloadCaseEight {
}
