package unnamed;

public interface FieldColors {
}
