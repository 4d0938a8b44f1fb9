package helper;

import text.TimeTextBuilder;

/**
 * Starts a text with the given beginning, for the rest to be appended.
 */
public class TextHelper {

    public static StringBuilder start(String text) {
        return TimeTextBuilder.withPrefix(text);
    }
}
