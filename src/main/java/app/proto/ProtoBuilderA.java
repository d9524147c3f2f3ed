/*
 * Builder for ProtoMessageD that starts from its default instance; the AccessMarker constructor
 * ignores its argument and delegates to the no-argument one.
 */
package app.proto;

public final class ProtoBuilderA
        extends MessageLiteBuilderBase<
        ProtoMessageD, ProtoBuilderA> {
    public ProtoBuilderA() {
        super(ProtoMessageD.getDefaultInstance());
    }

    public ProtoBuilderA(access.AccessMarker params) {
        this();
    }
}
