/*
 * joinPaths adds no separator, so "a/" and "b" give "a/b" but "a" and "b" give "ab".
 */
package unnamed;

/** Joins path parts into one path string (see {@link ViewInflater}). */
public final class PathStrings {
    private PathStrings() {
    }

    public static String joinPaths(Object... parts) { return ViewInflater.joinPath(parts); }
}
