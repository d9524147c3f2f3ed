package encoding2;

import encoder.ContextModule;
import util.BundleUtilsKt;

public final class X12Encoder extends ContextModule {
    public X12Encoder() {
        super(14);
    }
    
    @Override
    public int getBlockSize() {
        return 3;
    }

    @Override
    public int encodeChar(char c, StringBuilder builder) {
        switch(c) {
        case '*':
            builder.append('\u0001');
            return 1;
        case '\r':
            builder.append('\u0000');
            return 1;
        case '>':
            builder.append('\u0002');
            return 1;
        case ' ':
            builder.append('\u0003');
            return 1;
        default:
            if(c >= '0' && c <= '9') {
                builder.append((char)(c - 48 + 4));
            } else {
                if(c < 'A' || c > 'Z') {
                    BundleUtilsKt.invalidChar(c);
                    throw null;
                }

                builder.append((char)(c - 65 + 14));
            }
            return 1;
        }
    }
    
    @Override
    public void encode(EncodeContext context) {
        StringBuilder builder = new StringBuilder();
        while(context.hasNextChar()) {
            char c = context.nextChar();
            ++context.position;
            this.encodeChar(c, builder);
            if(builder.length() % 3 == 0) {
                writeBlock(context, builder);
                int nextMode = BundleUtilsKt.lookAhead(context.input, context.position, 3);
                if(nextMode == 3) {
                    continue;
                }
                context.status = 0;
                break;
            }
        }
        
        finish(context, builder);
    }
    
    @Override
    public void finish(EncodeContext context, StringBuilder builder) {
        context.updateSymbolInfo();
        int available = context.symbolInfo.symbolCount - context.remaining();
        int length = builder.length();
        context.position -= length;
        if(context.symbolsRemaining() > 1 || available > 1 || context.symbolsRemaining() != available) {
            context.output.append('\u00fe');
        }

        if(context.status < 0) {
            context.status = 0;
        }

    }
}
