/*
 * Appends a char or text to any Appendable and wraps a checked IOException in an unchecked
 * RuntimeException, so callers need not declare it.
 */
package ru.noties.markwon.html;

import java.io.IOException;

abstract class AppendableUtils {

    static void appendQuietly(Appendable appendable, char ch) {
        try {
            appendable.append(ch);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static void appendQuietly(Appendable appendable, CharSequence text) {
        try {
            appendable.append(text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
