/*
 * Stamps outgoing ProtoMessageF messages with a per-install sender id and schedules them on a
 * transport provider. The constructor reads the id from SharedPreferences, and on first run
 * creates a random UUID and saves it. It also fixes the sender type from the logout value.
 * sendMessage copies the given message into a builder, sets the sender id, builds it, and
 * schedules an event keyed by the user's number.
 */
package app.proto;

import android.content.SharedPreferences;

import java.util.UUID;

import org.checkerframework.dataflow.qual.Pure;

import runtime.DefaultScheduleCallback;
import runtime.ProviderImpl;
import transport.Event;
import transport.Priority;
import transport.Provider;

public final class MessageSenderFactory {
    public final int senderType;
    public final String clientSenderId;
    public final Provider<ProtoMessageF> clientSender;

    public MessageSenderFactory(
            SharedPreferences preferences,
            Provider<ProtoMessageF> factory,
            long logUserLogoutToServer) {
        this.clientSender = factory;
        // Saved under a single key, so each later construction reuses the same id; apply writes it
        // in the background.
        String clientSenderid = preferences.getString("client_sender_id" , null);
        if (clientSenderid == null) {
            clientSenderid = UUID.randomUUID().toString();
            preferences.edit().putString("client_sender_id" , clientSenderid ).apply();
        }
        this.clientSenderId = clientSenderid;

        // 0 gives type 1, which sendMessage sends at VERY_LOW priority; any other value, such as
        // 5, gives type 2 and DEFAULT priority.
        this.senderType = logUserLogoutToServer == 0L ? 1 : 2;
    }

    @Pure
    public final void sendMessage(ProtoMessageF protoMsg , UserProfileBinding user) {
        MessageLiteBuilderBase builder = ProtoMessageF.newBuilder(protoMsg);
        String senderId = this.clientSenderId;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProtoMessageF.setSenderId((ProtoMessageF) builder.instance, senderId);
        ProtoMessageF message = (ProtoMessageF) builder.build();
        int userId = user.getNumber();
        // sender type 1 sends with very low priority, otherwise with default priority
        Event<ProtoMessageF> event = this.senderType - 1 != 0
                ? new Event<>(Integer.valueOf(userId), message, Priority.DEFAULT)
                : new Event<>(Integer.valueOf(userId), message, Priority.VERY_LOW);
        ((ProviderImpl) this.clientSender).schedule(event, DefaultScheduleCallback.INSTANCE);
    }
}
