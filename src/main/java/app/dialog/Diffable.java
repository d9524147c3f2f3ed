/*
 * Item and content sameness checks; both defaults return false, so no two objects ever count as
 * the same.
 */
package app.dialog;

public interface Diffable {
    boolean areItemsTheSame(Diffable other);
    boolean areContentsTheSame(Diffable other);

    public final class DefaultImpls {
        public static boolean areContentsTheSame(Diffable $this, Diffable other) {
            return false;
        }

        public static boolean areItemsTheSame(Diffable $this, Diffable other) {
            return false;
        }
    }
}
