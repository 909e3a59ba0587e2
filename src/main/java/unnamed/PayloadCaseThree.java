package unnamed;

// SKELETON
public class PayloadCaseThree {
}
