/*
 * Adapts float getters and setters on a drawable to Android's Property type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

/** An animatable float property of a drawable; kind names it. */
public abstract class DrawableProperty extends Property<Drawable, Float> {
    public final int kind;

    public DrawableProperty(int kind) {
        // The property name comes from kind; for example, kind 2 gives "drawableProperty2".
        super(Float.class, "drawableProperty" + kind);
        this.kind = kind;
    }

    public abstract void setValue(Drawable drawable, float value);

    public abstract float getValue(Drawable drawable);

    @Override
    public final Float get(Drawable drawable) {
        return getValue(drawable);
    }

    @Override
    public final void set(Drawable drawable, Float value) {
        // Unboxing a null Float here throws NullPointerException.
        setValue(drawable, value);
    }
}
