package app.util;

import java.util.Objects;

/** Shared outlines of the generated toString/hashCode/concat code of the app's value classes. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Mixes the value's hash into the running hash, then multiplies by the factor: (acc + hash(value)) * factor. */
    public static int hashStep(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int hash(Object value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    public static int combineHash(Object value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    public static int addHash(Object value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    public static int mixHash(Object value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    /** Appends the last value and the closing character, and returns the built string. */
    public static String appendAndBuild(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendAndToString(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendClosing(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String appendValue(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String buildWithInt(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String buildWithString(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String finish(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String finishString(StringBuilder sb, Object value, char close) {
        return appendAndBuild(sb, value, close);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Reads a value whose type the caller does not support; the caller throws right after. */
    public static Object castValue(Object value) {
        return value;
    }

    public static Object checkType(Object value) {
        return value;
    }
}
