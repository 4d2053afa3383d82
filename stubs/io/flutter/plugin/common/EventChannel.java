/*
 * Stand-in for io.flutter.plugin.common.EventChannel of the Flutter embedding (not served): when
 * the Dart side starts listening on the channel name (a "listen" method call), the stream handler
 * gets onListen with a sink, and every event put into the sink is sent to the Dart side on the
 * same channel name. The Dart side played here never cancels, so onCancel is not called.
 */
package io.flutter.plugin.common;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, event -> messenger.send(name, event));
            }
            reply.reply(null);
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
