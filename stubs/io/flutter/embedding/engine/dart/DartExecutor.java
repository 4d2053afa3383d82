/*
 * Stand-in for io.flutter.embedding.engine.dart.DartExecutor of the Flutter embedding (not served;
 * the real one runs Dart code in the native engine). It is the engine's BinaryMessenger and routes
 * messages by channel name. There is no Dart code here: listen and invokeMethod let a test play the
 * Dart side of the channels.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The channel on which the navigation channel tells the Dart side its initial route. */
    public static final String NAVIGATION_CHANNEL = "flutter/navigation";

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    /** What the Android side has sent to the Dart side, per channel name. */
    private final Map<String, List<Object>> sentToDart = new HashMap<>();
    private String route;

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message) {
        received(channel).add(message);
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /**
     * Starts the Dart side. It starts on the last initial route sent on the navigation channel, or
     * on "/" when none was sent; a route sent later does not change it. A second call does
     * nothing, as Dart is already running.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (route != null) {
            return;
        }
        route = "/";
        for (Object message : received(NAVIGATION_CHANNEL)) {
            MethodCall call = (MethodCall) message;
            if ("setInitialRoute".equals(call.method)) {
                route = (String) call.arguments;
            }
        }
    }

    /** Stops the Dart side when its engine is destroyed: it no longer runs nor routes messages. */
    public void stop() {
        route = null;
        handlers.clear();
    }

    /** The route the Dart side started on; null before executeDartEntrypoint (or after stop). */
    public String getRoute() {
        return route;
    }

    /**
     * Plays the Dart side starting to listen on an event channel. Returns the live list of the
     * events the Android side sends on that channel (those sent in onListen are already in it).
     */
    public List<Object> listen(String channel) {
        handler(channel).onMessage(new MethodCall("listen", null), reply -> { });
        return received(channel);
    }

    /** What invokeMethod returns when the handler did not answer the call. */
    public static final Object NO_REPLY = new Object();

    /**
     * Plays the Dart side calling method with arguments on a method channel. Returns what the
     * handler answered through its Result, or NO_REPLY when it did not answer.
     */
    public Object invokeMethod(String channel, String method, Object arguments) {
        final Object[] answer = {NO_REPLY};
        handler(channel).onMessage(new MethodCall(method, arguments), reply -> answer[0] = reply);
        return answer[0];
    }

    private BinaryMessageHandler handler(String channel) {
        if (route == null) {
            throw new IllegalStateException("Dart is not running");
        }
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("no handler on channel " + channel);
        }
        return handler;
    }

    private List<Object> received(String channel) {
        List<Object> messages = sentToDart.get(channel);
        if (messages == null) {
            messages = new ArrayList<>();
            sentToDart.put(channel, messages);
        }
        return messages;
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        private DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app bundle's main() function. */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
