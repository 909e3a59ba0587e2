package unnamed;

/** Told of an address form's events, such as the values it submits (bx). */
public interface b0 {
    void h(Object event);
}
