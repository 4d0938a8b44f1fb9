package text;

/**
 * Starts a time label with its prefix, such as "00:00/", for the total to be appended.
 */
public class TimeTextBuilder {

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return withPrefix(prefix);
    }
}
