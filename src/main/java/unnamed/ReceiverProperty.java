package unnamed;

/** A property of one receiver, as a reflection object. */
public interface ReceiverProperty extends kotlin.reflect.KProperty1 {
}
