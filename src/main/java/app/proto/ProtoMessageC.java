/*
 * Lite message with two booleans and a list of ProtoElementB, registered at class load and reached
 * through dynamicMethod. The codes it handles are the same as in the sibling messages, but code 5
 * returns a MessageBuilderFactory.
 */
package app.proto;

public final class ProtoMessageC extends GeneratedMessageLite<ProtoMessageC, MessageBuilderFactory>
        implements HasMessageLite {
    private int bitField0;
    private boolean boolField_;
    /**
     * Each new instance starts with the shared empty list rather than a fresh one, cast through
     * the raw type to fit ProtoElementB.
     */
    private ProtobufList<ProtoElementB> listField_ =
            (ProtobufList<ProtoElementB>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    private boolean boolField2_;
    private static final ProtoMessageC DEFAULT_INSTANCE = new ProtoMessageC();

    public static ProtoMessageC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // method codes are one-based
        switch (method - 1) {
            case 3:
                return new ProtoMessageC();
            case 0:
                return (byte) 1;
            case 2: {
                // Schema data names ProtoElementB.class for the list field, between empty-string
                // entries.
                Object[] objects = new Object[]{
                        "",
                        "",
                        ProtoElementB.class,
                        "",
                        ""
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new MessageBuilderFactory(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is assigned before registration
        // runs.
        registerDefaultInstance(ProtoMessageC.class, DEFAULT_INSTANCE);
    }
}
