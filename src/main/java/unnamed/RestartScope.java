package unnamed;

public interface RestartScope {
}
