/*
 * Supplies the RxJava Scheduler a caller should use; implementations choose which one.
 */
package app.provider;

import io.reactivex.Scheduler;

public interface SourceProvider {

    Scheduler provide();
}
