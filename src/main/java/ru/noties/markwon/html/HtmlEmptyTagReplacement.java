package ru.noties.markwon.html;

/**
 * Override replace to change how void tags render; create returns this default.
 */
public class HtmlEmptyTagReplacement {

    public static HtmlEmptyTagReplacement create() {
        return new HtmlEmptyTagReplacement();
    }

    /**
     * @param tag to replace as empty. A tag that do not have a closing counterpart
     * @return a text to be inserted in place of this tag. If <code>null</code> is returned
     * then the tag is removed
     */
    public String replace(HtmlTag tag) {

        // by default <br/> and <img/> are supported
        // <br/> -> new line
        // <img/> -> object character
        // however implementation might return other symbols as well and/or
        // strip all images
        // by providing its own implementation

        final String name = tag.name();

        final String out;

        // Names are compared exactly and case-sensitively; any other name returns null, so the tag
        // is dropped.
        if ("br".equals(name)) {
            out = "\n";
        } else if ("img".equals(name)) {
            final String alt = tag.attributes().get("alt");
            // A missing or empty alt falls back to U+FFFC, the object replacement character, so an
            // image always leaves one character behind.
            out = alt != null && alt.length() != 0
                    ? alt
                    : "\uFFFC";
        } else {
            // other tags are removed
            out = null;
        }

        return out;
    }
}
