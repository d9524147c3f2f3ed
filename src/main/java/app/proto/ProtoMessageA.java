/*
 * Lite message holding two booleans, two ints, a string and two lists of ProtoElement, which the
 * runtime reaches through dynamicMethod. One default instance is created and registered when the
 * class loads. dynamicMethod maps each operation code to a fresh instance, an initialized flag,
 * raw schema data, a builder factory or the default instance, and returns null for every other
 * code.
 */
package app.proto;

public final class ProtoMessageA extends GeneratedMessageLite<ProtoMessageA, MessageBuilderFactory> implements HasMessageLite {

    private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();
    private int bitField0;
    private boolean boolField_;
    private int intField_;
    private int intField2_;
    private boolean boolField2_;
    /**
     * Starts as the shared empty list, cast through the raw type so it fits the element type.
     */
    private ProtobufList<ProtoElement> listField_ =
            (ProtobufList<ProtoElement>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    /**
     * Initialized from listField_, so both fields start as the same shared empty list.
     */
    private ProtobufList<ProtoElement> listFieldCopy_ = listField_;
    private String stringField_ = "";

    public static ProtoMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1) {
        // method codes are one-based
        switch (method - 1) {
            // Code 4 reaches this case and returns a fresh instance with every field at its
            // initial value.
            case 3:
                return new ProtoMessageA();
            // Code 1 reports the message as initialized by returning the byte 1.
            case 0:
                return (byte) 1;
            case 2: {
                // Schema table of empty-string entries, two enum verifiers and two ProtoElement
                // class entries, read by RawMessageInfo together with the info string.
                Object[] objects = new Object[]{
                        "",
                        "",
                        FieldEnum.internalGetVerifier(),

                        "",
                        "",
                        EnumVerifierOne.internalGetVerifier(),

                        "",
                        "",
                        ProtoElement.class,
                        "",
                        ProtoElement.class,
                        "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new MessageBuilderFactory(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        registerDefaultInstance(
                ProtoMessageA.class, DEFAULT_INSTANCE);
    }
}
