package unnamed;

public interface ViewHolderBase {
}
