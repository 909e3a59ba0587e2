package unnamed;

// SKELETON
public class ResumeOwner {
}
