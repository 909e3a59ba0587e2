package unnamed;

// A value made on request (a()).
public interface iq3 {
    Object a();
}
