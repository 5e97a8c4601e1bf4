package outline.support.text.builder;

public final class BuilderSupport {
    /** A StringBuilder that starts with the given text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
