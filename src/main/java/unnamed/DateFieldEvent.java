package unnamed;

/** An event of a date field. */
public interface DateFieldEvent {
}
