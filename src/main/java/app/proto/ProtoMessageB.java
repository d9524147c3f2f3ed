/*
 * Lite message with three int fields and a bit field, registered with one default instance at
 * class load. dynamicMethod answers code 1 with an initialized flag of 1, code 3 with raw schema
 * data holding one enum verifier, and code 4 with a new instance. Code 5 returns a
 * ProtoMessageFactory and code 6 returns the default instance.
 */
package app.proto;

public final class ProtoMessageB   extends GeneratedMessageLite<
        ProtoMessageB, ProtoMessageFactory> implements HasMessageLite {

    private static final ProtoMessageB DEFAULT_INSTANCE = new ProtoMessageB();
    private int bitField0;
    private int intField_;
    private int intField2_;
    private int intField3_;

    public static ProtoMessageB getDefaultInstance() {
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
                return new ProtoMessageB();
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        EnumVerifierTwo.internalGetVerifier(),

                        "",
                        "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new ProtoMessageFactory(3);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Any other code, such as 2 or 7, falls through to null.
        return null;
    }

    static {
        registerDefaultInstance(
                ProtoMessageB.class, DEFAULT_INSTANCE);
    }
}
