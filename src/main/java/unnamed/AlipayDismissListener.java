package unnamed;

public final class AlipayDismissListener {
}
