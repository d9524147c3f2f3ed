package combiners

import io.reactivex.functions.BiFunction

/** Combiners for Observable.combineLatest/zip. */
object ResultCombiners {
    /** Both latest values as one list, first source first (the search screen's two loading flags). */
    @JvmField
    val BOTH = BiFunction<Any, Any, List<Any>> { first, second -> listOf(first, second) }
}
