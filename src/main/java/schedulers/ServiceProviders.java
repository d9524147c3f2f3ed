/*
 * Registers RxJava's single, computation, io and new-thread schedulers through RxJavaPlugins when
 * the class is first initialized, and keeps the computation and io results as public constants.
 * Each factory returns its holder's instance, so each scheduler is created when its factory first
 * runs. By the code, MainSchedulerFactory supplies a SingleScheduler and
 * UnconfinedSchedulerFactory a NewThreadScheduler.
 */
package schedulers;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

public final class ServiceProviders {

    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        // RxJavaPlugins calls each factory right away, through an installed init handler if one
        // exists, and returns the resulting scheduler; the single and new-thread results are not
        // kept.
        RxJavaPlugins.initSingleScheduler(new MainSchedulerFactory());
        computationScheduler = RxJavaPlugins.initComputationScheduler(new DefaultSchedulerFactory());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoSchedulerFactory());
        TrampolineScheduler unused1 = TrampolineScheduler.instance();
        TrampolineScheduler unused2 = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new UnconfinedSchedulerFactory());
    }

    /**
     * Each holder's scheduler is built when that holder class is first initialized, which the JVM
     * does once even under concurrent calls.
     */
    public static final class MainHolder {
        public static final Scheduler instance = new SingleScheduler();
    }

    public static final class DefaultHolder {
        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler instance = new IoScheduler();
    }

    public static final class UnconfinedHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public static final class MainSchedulerFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return MainHolder.instance;
        }
    }

    public static final class DefaultSchedulerFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return DefaultHolder.instance;
        }
    }

    public static final class IoSchedulerFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    public static final class UnconfinedSchedulerFactory implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return UnconfinedHolder.instance;
        }
    }

}
