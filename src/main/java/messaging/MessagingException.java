/*
 * Exception for messaging send failures whose constructor lowercases the message and matches it
 * against five known error codes, giving codeIndex 0 to 4, or leaving 65535 when the message
 * matches none or is null.
 */
package messaging;

import java.util.Locale;

public final class MessagingException extends Exception {

    public MessagingException(String s) {
        super(s);
        if (s != null) {
            String errorCode = s.toLowerCase(Locale.US);
            // Matches the message against the known send error codes.
            char codeIndex = 65535;
            switch (errorCode.hashCode()) {
                // Each hash case still checks equals, since different strings can share a hash
                // code.
                case -1743242157:
                    if (errorCode.equals("service_not_available")) {
                        codeIndex = 0;
                    }
                    break;
                case -1290953729:
                    if (errorCode.equals("toomanymessages")) {
                        codeIndex = 1;
                    }
                    break;
                case -920906446:
                    if (errorCode.equals("invalid_parameters")) {
                        codeIndex = 2;
                    }
                    break;
                case -617027085:
                    if (errorCode.equals("messagetoobig")) {
                        codeIndex = 3;
                    }
                    break;
                case -95047692:
                    if (errorCode.equals("missing_to")) {
                        codeIndex = 4;
                    }
                    break;
            }

        }

    }

}
