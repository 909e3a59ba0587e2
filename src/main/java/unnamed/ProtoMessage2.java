/*
 * Message type with an int, a string and a bit field. dynamicMethod answers numbered requests from
 * ProtoMessageBase, and the static block creates and registers one shared default instance.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    private String text;

    public ProtoMessage2() {
        // text starts empty rather than null.
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object result;
        // Requests are shifted by one: 1 gives byte 1, 3 the raw info, 4 a new empty message, 5 a
        // builder on the default and 6 the default itself. 2 and any other value throw
        // NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2: {
                Object[] objects = {"", "", PaymentStrategy.VERIFIER, ""};
                result = new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3:
                result = new ProtoMessage2();
                break;
            case 4:
                result = new ProtoMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefault(ProtoMessage2.class, instance);
    }
}
