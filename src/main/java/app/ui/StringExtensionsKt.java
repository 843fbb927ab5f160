/*
 * String helpers: removing whitespace, pulling a whole number out of mixed text, turning null or
 * blank text into an empty string, and formatting an int as uppercase hex. Each function stands
 * alone and keeps no state.
 */
package app.ui;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public abstract class StringExtensionsKt {
    public static final String removeWhitespace(String $this$removeWhitespace) {
        Intrinsics.checkNotNullParameter($this$removeWhitespace, "<this>");
        // \s matches the space, tab, newline, carriage return, form feed and vertical tab
        // characters, so "a b\tc" becomes "abc".
        return new Regex("\\s").replace($this$removeWhitespace, "");
    }

    /**
     * Keeps the span from the first digit to the last digit, then drops everything but digits and
     * '.'. A thousands separator is dropped ("1,000" gives 1000) and a fraction is cut off ("1.5"
     * gives 1).
     */
    public static final int parseFirstNumber(String $this$parseFirstNumber) throws IOException {
        Intrinsics.checkNotNullParameter($this$parseFirstNumber, "<this>");
        int length = $this$parseFirstNumber.length();
        int startIndex = 0;
        // Index of the first digit, or -1 when there is none
        while (true) {
            if (startIndex >= length) {
                startIndex = -1;
                break;
            }
            if (Character.isDigit($this$parseFirstNumber.charAt(startIndex))) {
                break;
            }
            startIndex++;
        }
        // Index of the last digit, or -1 when there is none
        int endIndex = -1;
        int i = $this$parseFirstNumber.length() - 1;
        if (i >= 0) {
            while (true) {
                int previous = i - 1;
                if (Character.isDigit($this$parseFirstNumber.charAt(i))) {
                    endIndex = i;
                    break;
                }
                if (previous < 0) {
                    break;
                }
                i = previous;
            }
        }
        // When there is no digit anywhere, empty input included, startIndex is -1 and this
        // substring throws StringIndexOutOfBoundsException.
        CharSequence digitSpan = $this$parseFirstNumber.substring(startIndex, endIndex + 1);
        Intrinsics.checkNotNullExpressionValue(digitSpan, "this as java.lang.String…ing(startIndex, endIndex)");
        StringBuilder $this$filterTo$iv$iv = new StringBuilder();
        for (int i3 = 0; i3 < digitSpan.length(); i3++) {
            char element$iv$iv = digitSpan.charAt(i3);
            // Digits outside the first group are kept as well: "a1b2" keeps "1b2" and gives 12,
            // while "Total 12,345.9 kg" gives "12345.9" and then 12345.
            if (Character.isDigit(element$iv$iv) || element$iv$iv == '.') {
                $this$filterTo$iv$iv.append(element$iv$iv);
            }
        }
        String string = $this$filterTo$iv$iv.toString();
        Intrinsics.checkNotNullExpressionValue(string, "filterTo(StringBuilder(), predicate).toString()");
        // The cast truncates toward zero and stops at Integer.MAX_VALUE for longer digit runs.
        // More than one '.', as in "1.2.3", makes parseDouble throw NumberFormatException.
        return (int) Double.parseDouble(string);
    }

    public static final String orEmpty(String $this$orEmpty) {
        // Whitespace-only text becomes empty, but any other text comes back untrimmed: " a " stays
        // " a ".
        return $this$orEmpty == null || StringsKt.isBlank($this$orEmpty) ? "" : $this$orEmpty;
    }

    public static final String toHexUpper(int $this$toHexUpper) {
        // Negative values come out in two's complement and nothing is zero-padded: 255 gives "FF",
        // 10 gives "A" and -1 gives "FFFFFFFF".
        String string = Integer.toHexString($this$toHexUpper);
        Intrinsics.checkNotNullExpressionValue(string, "toHexString(...)");
        // A fixed locale keeps the result the same whatever the device locale is.
        Locale ENGLISH = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
        String upperCase = string.toUpperCase(ENGLISH);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }
}
