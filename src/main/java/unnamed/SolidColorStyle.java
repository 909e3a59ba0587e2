package unnamed;

public final class SolidColorStyle implements TextForegroundStyle {

    public final long value;

    public SolidColorStyle(long value) {
        this.value = value;
        // A value of 16 is reported through ArgumentPreconditions.a. The field is assigned before the check either
        // way.
        if (value == 16) {
            ArgumentPreconditions.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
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
     * Derived from the packed value via PackedColorUtils.d. equals compares with PackedColorUtils.c, while hashCode uses the
     * raw long.
     */
    @Override
    public final float c() {
        return PackedColorUtils.d(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorStyle)) {
            return false;
        }
        if (!PackedColorUtils.c(this.value, ((SolidColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = PackedColorUtils.l;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + PackedColorUtils.i(this.value) + ")";
    }
}
