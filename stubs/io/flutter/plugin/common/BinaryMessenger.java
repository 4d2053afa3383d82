/*
 * Stand-in for io.flutter.plugin.common.BinaryMessenger of the Flutter embedding (not served; the
 * real one talks to the native Flutter engine). Messages travel as plain Java objects instead of
 * encoded bytes: the Android side sets one handler per channel name for what the Dart side sends,
 * and sends messages to the Dart side by channel name.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sets the handler for the messages the Dart side sends on channel, replacing any other. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Sends message to the Dart side on channel. */
    void send(String channel, Object message);

    interface BinaryMessageHandler {
        /** Handles one message from the Dart side; reply answers it. */
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
