/*
 * Lite message with two int fields, a nested ProtoMessageB field and a bit field, registered with
 * one default instance at class load. dynamicMethod answers the same codes as the sibling
 * messages, and code 5 returns a ProtoBuilderB.
 */
package app.proto;

public final class ProtoMessageE extends GeneratedMessageLite<ProtoMessageE, ProtoBuilderB>
        implements HasMessageLite{
    private static final ProtoMessageE DEFAULT_INSTANCE = new ProtoMessageE();
    private int bitField0;
    private int intField;
    private int intField2;
    /**
     * Starts as null, unlike the string fields of other messages, which start as empty strings.
     */
    private ProtoMessageB messageField;
    public static ProtoMessageE getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1) {
        // method codes are one-based
        switch (method - 1) {
            case 3:
                return new ProtoMessageE();
            case 0:
                return (byte) 1;
            case 2: {
                // Schema data is four empty-string entries, with no verifiers or class entries.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ProtoBuilderB(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
    static {
        registerDefaultInstance(ProtoMessageE.class, DEFAULT_INSTANCE);
    }

}
