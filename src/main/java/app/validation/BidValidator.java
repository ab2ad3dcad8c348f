package app.validation;

import android.widget.EditText;

import java.util.List;

/**
 * Small text helpers shared by the bid, sign-in and register forms. The (end, 1, text, start)
 * pairs come from a manual trim: the kept span is text[start..end].
 */
public final class BidValidator {
    private BidValidator() {
    }

    public static int subSequenceLength(int end, int one, CharSequence text, int start) {
        // end is inclusive, hence end + one: start 2, end 4, one 1 keeps three characters.
        return text.subSequence(start, end + one).length();
    }

    public static String subSequenceString(int end, int one, CharSequence text, int start) {
        return text.subSequence(start, end + one).toString();
    }

    // True when the field's trimmed text is one of the allowed entries.
    public static boolean isInList(EditText editText, List list) {
        // String.valueOf turns a null text into "null", so a missing text is looked up as that
        // word.
        return list.contains(String.valueOf(editText.getText()).trim());
    }

    // Three digits as one pana, e.g. (1, 2, 7) -> "127".
    public static String joinDigits(int first, int second, int third) {
        // The leading "" forces string joining; without it the ints would be added, 1 + 2 + 7 =
        // 10.
        return "" + first + second + third;
    }

    // One step of a data-class hash: (h + o.hashCode()) * m.
    public static int hashCombine(Object o, int h, int m) {
        // Overflow wraps silently, as int hashes may; o must not be null.
        return (h + o.hashCode()) * m;
    }

    // (a - b) * c + d, e.g. the second flame's size from the burn pulse.
    public static float calculate(float a, float b, float c, float d) {
        // For example (5 - 2) * 0.5 + 1 = 2.5.
        return (a - b) * c + d;
    }

    // The names the forms call these helpers by.
    public static int lengthOf(int end, int one, CharSequence text, int start) {
        // Every alias below returns the kept-span length or text; none checks digits or amounts,
        // whatever its name says.
        return subSequenceLength(end, one, text, start);
    }

    public static int checkDigits(int end, int one, CharSequence text, int start) {
        return subSequenceLength(end, one, text, start);
    }

    public static int validateInput(int end, int one, CharSequence text, int start) {
        return subSequenceLength(end, one, text, start);
    }

    public static int validateAmount(int end, int one, CharSequence text, int start) {
        return subSequenceLength(end, one, text, start);
    }

    public static int trimmedLength(int end, int one, CharSequence text, int start) {
        return subSequenceLength(end, one, text, start);
    }

    public static int rangeLength(int end, int one, CharSequence text, int start) {
        return subSequenceLength(end, one, text, start);
    }

    public static String rangeText(int end, int one, CharSequence text, int start) {
        return subSequenceString(end, one, text, start);
    }

    public static String extractTrimmed(int end, int one, CharSequence text, int start) {
        return subSequenceString(end, one, text, start);
    }

    public static boolean containsInput(EditText editText, List list) {
        return isInList(editText, list);
    }

    public static String buildCombo(int first, int second, int third) {
        return joinDigits(first, second, third);
    }

    public static String buildPattern(int first, int second, int third) {
        return joinDigits(first, second, third);
    }
}
