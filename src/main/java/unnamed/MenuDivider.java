package unnamed;

public final class MenuDivider extends MenuEntry {
    public static final MenuDivider INSTANCE = new MenuDivider();
}
