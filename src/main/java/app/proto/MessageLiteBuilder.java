/*
 * Self-typed base for builders, bound to the message type it builds; it declares no members.
 */
package app.proto;

public abstract class  MessageLiteBuilder<MessageType extends AbstractMessageLite<
        MessageType, BuilderType>,
        BuilderType extends MessageLiteBuilder<MessageType, BuilderType>>
        implements Cloneable, HasMessageLite {
}
