/*
 * Unsupported-operation exception that carries the missing dependency. Its message is "Missing "
 * followed by String.valueOf of the dependency, so a null dependency reads "Missing null".
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Dependency missing;

    public MissingDependencyException(Dependency dependency) {
        this.missing = dependency;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
