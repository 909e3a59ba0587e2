package unnamed;

public final class SolidColorStyle implements TextForegroundStyle {

    public final long value;

    public SolidColorStyle(long value) {
        this.value = value;
        // A value of 16 is reported through w93.a. The field is assigned before the check either
        // way.
        if (value == 16) {
            w93.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long a() {
        return value;
    }

    @Override
    public final PaintDelegate b() {
        return null;
    }

    /**
     * Derived from the packed value via gp0.d. equals compares with gp0.c, while hashCode uses the
     * raw long.
     */
    @Override
    public final float c() {
        return gp0.d(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorStyle)) {
            return false;
        }
        if (!gp0.c(this.value, ((SolidColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = gp0.l;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + gp0.i(this.value) + ")";
    }
}
