/*
 * Two static aliases over ViewInflater.concat, both joining their arguments' string forms with no
 * separator.
 */
package unnamed;

/** Builds analytics keys from parts (see {@link ViewInflater}). */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** The value with the prefix in front of it. */
    public static String withPrefix(Object prefix, Object value) { return ViewInflater.concat(prefix, value); }

    /**
     * buildKey("a", 1) gives "a1", and a null part appears as "null".
     */
    public static String buildKey(Object... parts) { return ViewInflater.concat(parts); }
}
