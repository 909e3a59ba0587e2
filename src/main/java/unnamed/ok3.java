package unnamed;

/** A property of one receiver, as a reflection object. */
public interface ok3 extends kotlin.reflect.KProperty1 {
}
