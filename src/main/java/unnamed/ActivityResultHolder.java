package unnamed;

// An activity result's data (an Intent, or null).
public final class ActivityResultHolder {
    public final Object data;

    public ActivityResultHolder(Object data) {
        this.data = data;
    }
}
