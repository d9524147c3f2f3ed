package app.proto;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Objects2 {

    /**
     * Returns {@code true} if the arguments are equal to each other and {@code false} otherwise.
     * Consequently, if both arguments are {@code null}, {@code true} is returned and if exactly one
     * argument is {@code null}, {@code false} is returned. Otherwise, equality is determined by using
     * the {@link Object#equals equals} method of the first argument.
     **/
    public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
