package unnamed;

public final class ua3 {
}
