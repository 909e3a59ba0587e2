/*
 * Supplier over an OffsetOwner chosen by kind: kind 0 refreshes the owner and returns the unit
 * value, while other kinds wrap its offset or root position in a HandshakeResult, using a fixed
 * fallback when coordinates are absent.
 */
package unnamed;

public final class OffsetSupplier implements Supplier {
	public final int kind; // 0 = refresh the owner, 1 = its offset, else its position in the root
	public final OffsetOwner owner;

	public OffsetSupplier(OffsetOwner owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public final Object get() {
		long value;
		switch (kind) {
			case 0:
				owner.refresh();
				return UnitValue.INSTANCE;
			case 1:
				value = owner.offset;
				break;
			default:
				NodeCoordinates mp = (NodeCoordinates) owner.coordinates.getValue();
				value = mp != null ? mp.toRoot(0L) : 9205357640488583168L;
				break;
		}
		return new HandshakeResult(value);
	}
}
