package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count with its owning role packed in bits 27..30. */
public final class PackedCounter extends AtomicInteger {
}
