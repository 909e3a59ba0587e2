package unnamed;

public interface qo5 {
}
