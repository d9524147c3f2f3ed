/*
 * Lite message with two string fields, name and value, and a bit field that records which of them
 * has been set. Instances come from the default instance, from newBuilder through ProtoBuilderA,
 * or from dynamicMethod code 4. The static setters check the value, set the matching bit and store
 * it.
 */
package app.proto;

import java.util.Objects;

public final class ProtoMessageD extends GeneratedMessageLite<ProtoMessageD, ProtoBuilderA>
        implements HasMessageLite {
    private static final ProtoMessageD DEFAULT_INSTANCE = new ProtoMessageD();
    private int bitField0;
    private String name_ = "";
    private String value_ = "";
    public static ProtoBuilderA newBuilder() {
        return (ProtoBuilderA)DEFAULT_INSTANCE.createBuilder();
    }
    public static ProtoMessageD getDefaultInstance() {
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
                return new ProtoMessageD();
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {
                        "",
                        "",
                        ""
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                // Passes null as the access marker, which the ProtoBuilderA constructor ignores.
                return new ProtoBuilderA(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
    public static void setName(ProtoMessageD message, String value) {
        // A null value throws NullPointerException before the bit or the field changes, so the two
        // stay consistent.
        Objects.requireNonNull(value);
        // Bit 1 marks name as set; for example, bitField0 goes from 0 to 1, and a later setValue
        // raises it to 3.
        message.bitField0 |= 1;
        message.name_ = value;
    }
    public static void setValue(ProtoMessageD message, String value) {
        Objects.requireNonNull(value);
        // Bit 2 marks value as set, independently of bit 1; for example, 0 becomes 2.
        message.bitField0 |= 2;
        message.value_ = value;
    }
    static {
        registerDefaultInstance(ProtoMessageD.class, DEFAULT_INSTANCE);
    }

}
