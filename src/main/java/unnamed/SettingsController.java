package unnamed;

public final class SettingsController {
}
