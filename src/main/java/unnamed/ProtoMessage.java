/*
 * Message class with a one-of value and a presence-tracked submessage field, answering numbered
 * method requests for its schema info, new instances, builders and the shared default instance.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int valueCase = 0;
    private Object valueOneof;
    private int bitField;
    private ProtoOneofCase secondField;
    private ProtoSubmessage firstField;

    @Override
    public final Object dynamicMethod(int method) {
        // Selector 1 reports initialized, 3 returns the raw schema info, 4 a new message, 5 a
        // builder over the default instance and 6 the default instance; any other value reaches
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] segment = new Object[]{"", "", "", "", PayloadCaseTwo.class, PayloadCaseThree.class, PayloadCaseFour.class, ProtoOneofValue.class, "", PayloadCaseSeven.class, PayloadCaseEight.class};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", segment);
            case 3:
                ProtoMessage created = new ProtoMessage();
                return created;
            case 4:
                ProtoMessageBuilder builder = new ProtoMessageBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static final ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public static final void setValue(ProtoMessage message, ProtoOneofValue value) {
        message.valueOneof = value;
        // Case 5 marks the one-of as holding this value.
        message.valueCase = 5;
    }

    public static final void setFirst(ProtoMessage message, ProtoSubmessage value) {
        value.getClass();
        message.firstField = value;
        // Bit 0 of bitField records that the first field is set.
        message.bitField |= 1;
    }

    static {
        // The default instance is created and registered once at class load, before newBuilder can
        // use it.
        DEFAULT_INSTANCE = new ProtoMessage();
        registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
