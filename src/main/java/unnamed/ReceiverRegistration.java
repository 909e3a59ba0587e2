package unnamed;

// SKELETON
public class ReceiverRegistration {
}
