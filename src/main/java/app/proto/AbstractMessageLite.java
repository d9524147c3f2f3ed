/*
 * Serializes a lite message into a byte-string view by sizing, filling and checking one array.
 * toByteString casts the receiver to GeneratedMessageLite, asks it for its serialized size, lets
 * writeTo fill an array of exactly that size through CodedOutputStream, and wraps the array only
 * when no space is left over.
 */
package app.proto;

import java.io.IOException;

/** Abstract class realizing some operations of <seealso cref="MessageLite"/> in terms of other ones. **/
@SuppressWarnings("ConstantConditions")
public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<
        MessageType,
        BuilderType>,
        BuilderType extends MessageLiteBuilder<MessageType, BuilderType>>
        implements MessageLite {
  public int memoizedHashCode = 0;

  @Override
  public final ByteStringView toByteString() {
    try {
      GeneratedMessageLite message = (GeneratedMessageLite) this;
      int size = message.getSerializedSize();
      byte[] serialized = new byte[size];
      CodedOutputStream output = new CodedOutputStream(serialized , 0 , size);
      message.writeTo(output);
      // Any space left means writeTo produced fewer bytes than getSerializedSize reported, so the
      // array would end in zero bytes.
      if (output.spaceLeft() != 0) {
        throw new IllegalStateException("Did not write as much data as expected.");
      }
      return new ByteStringImpl(serialized);
    } catch (IOException e) {
      String name = this.getClass().getName();
      String description = "Serializing " + name
          + " to a ByteString threw an IOException (should never happen).";
      throw new RuntimeException(description, e);
    }
  }

  public int getSerializedSize2 () {
    throw null;
  }

  public void setMemoizedSize(int param) {
    throw null;
  }
}
