package unnamed;

public final class AlipayButtonClickListener {
}
