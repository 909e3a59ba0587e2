package unnamed;

public final class DropdownMenuHost {
}
