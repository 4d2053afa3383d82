/*
 * Stand-in for io.flutter.plugin.common.MethodChannel of the Flutter embedding (not served): the
 * handler set on a channel name receives the method calls the Dart side sends on that name, and
 * its Result answers the call.
 */
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** What the Dart side receives when the Android side does not implement the method it called. */
    public static final Object NOT_IMPLEMENTED = new Object();

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall((MethodCall) message, new Result() {
            @Override
            public void success(Object result) {
                reply.reply(result);
            }

            @Override
            public void notImplemented() {
                reply.reply(NOT_IMPLEMENTED);
            }
        }));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
