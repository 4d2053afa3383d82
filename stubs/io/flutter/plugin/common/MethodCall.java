/*
 * Stand-in for io.flutter.plugin.common.MethodCall of the Flutter embedding (not served): a method
 * name and its arguments, as the Dart side sends them on a MethodChannel.
 */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key when the arguments are a map; null when there are none. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (!(arguments instanceof Map)) {
            throw new ClassCastException("arguments are not a map: " + arguments);
        }
        return (T) ((Map<?, ?>) arguments).get(key);
    }
}
