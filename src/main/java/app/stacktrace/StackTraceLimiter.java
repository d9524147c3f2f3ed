package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Trims stack traces by length (mode 0) or by collapsing repeated call blocks (any other mode).
 */
public class StackTraceLimiter implements StackTraceTrimmer {

    public final int mode;
    public final int limit;

    /**
     * Mode 0 keeps the head and the tail of a stack trace, at most {@code limit} elements in all,
     * and returns the original data if the elements count is less or equal to the limit.
     * Any other mode collapses recursive patterns to at most {@code limit} occurrences.
     *
     * @param limit max elements count, or max occurrences of a recursive pattern
     * @param mode  trimming mode
     */
    public StackTraceLimiter(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        switch (mode) {
            case 0:
                {
                    int length = elements.length;
                    int limit = this.limit;
                    // A limit of 0 gives an empty array for any non-empty trace, and a negative
                    // limit throws NegativeArraySizeException.
                    if (length > limit) {
                        // An odd limit gives the extra slot to the head. For example, 10 elements
                        // with limit 5 keep indexes 0-2 and 7-9.
                        int tailLength = limit / 2;
                        int headLength = limit - tailLength;
                        StackTraceElement[] newElements = new StackTraceElement[limit];
                        System.arraycopy(elements, 0, newElements, 0, headLength);
                        System.arraycopy(elements, elements.length - tailLength, newElements, headLength, tailLength);
                        elements = newElements;
                    }
                    break;
                }
            default:
                {
                    // Maximum number of occurrences per recursive pattern
                    final int n = limit;
            
                    // work-map containing all elements as keys and the last index in the stacktrace
                    final Map<StackTraceElement, Integer> tmp = new HashMap<>();
            
                    // resulting array of the reduced stacktrace size
                    final StackTraceElement[] result = new StackTraceElement[elements.length];
                    int resultSize = 0;
            
                    // rcount counts back-to-back copies of the current block and starts again at 1
                    // after any non-repeating element.
                    for (int i = 0, rcount = 1; i < elements.length; i++) {
                        final StackTraceElement element = elements[i];
                        Integer lastIndex = tmp.get(element);
                        // For example, A B A B A B C with limit 2 becomes A B A B C. With limit 1,
                        // only the first copy of a block is kept.
                        if (lastIndex != null && isRecursive(elements, lastIndex, i)) {
                            // find out how long the recursive call is
                            int d = i - lastIndex;

                            // add the recursive call if the recurrence is < n
                            if (rcount < n) {
                                System.arraycopy(elements, i, result, resultSize, d);
                                resultSize += d;
                                // increase the recurrence counter 
                                rcount++;
                            }
                            // Moves the last index up to this copy, so the next copy is compared
                            // with this one.
                            tmp.put(element, i);
                            // skip the rest of the repeated block
                            i += d - 1;
            
                            continue;
                        } else {
                            // add element to the new stack array and reset the recurrence counter
                            result[resultSize++] = element;
                            rcount = 1;
                            tmp.put(element, i);
                        }
                    }
            
                    // copy array elements
                    StackTraceElement[] newElements = new StackTraceElement[resultSize];
                    System.arraycopy(result, 0, newElements, 0, resultSize);
    
                    // Returns the input array itself when nothing was dropped.
                    return resultSize < elements.length ? newElements : elements;
                }
        }
        // Mode 0 ends here, either with the input array or with the trimmed copy.
        return elements;
    }

        /* Calculate if the recurrence of a elements is recursive */
    private static boolean isRecursive(final StackTraceElement[] stack, final int i, final int j) {
        // A block counts as repeated only if the whole next copy fits in the trace. A partial
        // trailing copy is kept as plain elements.
        int distance = j - i;
        // the repeated block would run past the end
        if ((j + distance) > stack.length)
            return false;

        for (int x = 0; x < distance; x++) {
            // stack changed -> no recursion
            if (!stack[i + x].equals(stack[j + x]))
                return false;
        }

        return true;
    }
}
