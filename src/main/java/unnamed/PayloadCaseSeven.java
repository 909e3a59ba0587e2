package unnamed;

// SKELETON
public class PayloadCaseSeven {
}
