/*
 * Lazily splits input into index ranges that lie between matches reported by finder, which gives a
 * match's start and length, or null when there are no more matches. The iterator works out one
 * range ahead of time, and hasNext and next share that pending state.
 */
package app.text

class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

        // -1 means not yet computed, 0 means exhausted, and 1 means nextItem holds the pending
        // range.
        var nextState: Int = -1
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var nextItem: IntRange? = null
        var counter: Int = 0

        fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Once limit ranges have been produced, the last range takes the rest of input;
                // for example, "a,b,c" split on commas with limit 2 yields 0..0 and then 2..4.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val finderResult = finder(input, nextSearchIndex)
                    if (finderResult == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val index = finderResult.first
                        val length = finderResult.second
                        // The range ends just before the match, and the next range starts right
                        // after it.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Step past an empty match so the search always advances
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
