package unnamed;

public abstract class AuthResult {
}
