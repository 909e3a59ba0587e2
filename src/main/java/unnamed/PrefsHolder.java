package unnamed;

public class PrefsHolder {
}
