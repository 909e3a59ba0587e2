package unnamed;

public interface SessionController {
}
