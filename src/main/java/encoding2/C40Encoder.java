package encoding2;

import encoder.ContextModule;

public final class C40Encoder extends ContextModule {
    public C40Encoder() {
        super(14);
    }
    
    @Override
    public int getBlockSize() {
        return 2;
    }

    @Override
    public int encodeChar(char c, StringBuilder builder) {
        if(c == 32) {
            builder.append('\u0003');
            return 1;
        } else if(c >= 48 && c <= 57) {
            builder.append((char)(c - 48 + 4));
            return 1;
        } else if(c >= 97 && c <= 122) {
            builder.append((char)(c - 97 + 14));
            return 1;
        } else if(c < 32) {
            builder.append('\u0000');
            builder.append(c);
            return 2;
        } else if(c >= 33 && c <= 47) {
            builder.append('\u0001');
            builder.append((char)(c - 33));
            return 2;
        } else if(c >= 58 && c <= 64) {
            builder.append('\u0001');
            builder.append((char)(c - 58 + 15));
            return 2;
        } else if(c >= 91 && c <= 95) {
            builder.append('\u0001');
            builder.append((char)(c - 91 + 22));
            return 2;
        } else if(c == 96) {
            builder.append('\u0002');
            builder.append((char)(c - 96));
            return 2;
        } else if(c >= 65 && c <= 90) {
            builder.append('\u0002');
            builder.append((char)(c - 65 + 1));
            return 2;
        } else if(c >= 123 && c <= 127) {
            builder.append('\u0002');
            builder.append((char)(c - 123 + 27));
            return 2;
        } else {
            // Characters above 127 get a two-value prefix and are then encoded as c - 128.
            builder.append("\u0001\u001e");
            int prefixLength = 2;
            c -= 128;
            int encodedLength = this.encodeChar(c, builder);
            return prefixLength + encodedLength;
        }
    }
}
