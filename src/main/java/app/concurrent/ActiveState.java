/*
 * Stateless shared singleton incomplete state whose text form is "Active".
 */
package app.concurrent;

public final class ActiveState implements IncompleteState {

    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }

}
