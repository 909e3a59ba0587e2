package unnamed;

// SKELETON
public class qo4 {
}
