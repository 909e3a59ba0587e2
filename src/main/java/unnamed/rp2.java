package unnamed;

public interface rp2 {
}
