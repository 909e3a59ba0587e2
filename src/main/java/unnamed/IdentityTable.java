package unnamed;

public interface IdentityTable {
}
