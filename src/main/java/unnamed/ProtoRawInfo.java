/*
 * An immutable trio; the info string and the objects array are stored as given and are not read
 * here.
 */
package unnamed;

/** The raw schema of a message: its default instance, encoded field info and field objects. */
public final class ProtoRawInfo {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoRawInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
