package unnamed;

// SKELETON
public class ReporterScope {
}
