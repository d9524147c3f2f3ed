package schedulers;

import core.TaskScheduler;

import executors.DefaultScheduler;
import executors.ImmediateScheduler;
import executors.IoTaskScheduler;
import executors.MainScheduler;
import executors.UnconfinedScheduler;

import java.util.concurrent.Callable;

import plugins.SchedulerPlugins;

/**
 * Shared schedulers, each created once per process.
 */
public final class ServiceProviders {

    public static final TaskScheduler computationScheduler;
    public static final TaskScheduler ioScheduler;

    static {
        // The main and unconfined schedulers are registered here, but only computation and io are
        // kept as fields.
        SchedulerPlugins.initScheduler(new MainSchedulerFactory());
        computationScheduler = SchedulerPlugins.initScheduler(new DefaultSchedulerFactory());
        ioScheduler = SchedulerPlugins.initScheduler(new IoSchedulerFactory());
        // These reads only force ImmediateScheduler's class to initialize together with this one.
        ImmediateScheduler unused1 = ImmediateScheduler.INSTANCE;
        ImmediateScheduler unused2 = ImmediateScheduler.INSTANCE;
        SchedulerPlugins.initScheduler(new UnconfinedSchedulerFactory());
    }

    /**
     * Each holder builds its scheduler when first read, so creation happens in the first call()
     * and not before.
     */
    public static final class MainHolder {
        public static final TaskScheduler instance = new MainScheduler();
    }

    public static final class DefaultHolder {
        public static final TaskScheduler instance = new DefaultScheduler();
    }

    public static final class IoHolder {
        public static final TaskScheduler instance = new IoTaskScheduler();
    }

    public static final class UnconfinedHolder {
        public static final TaskScheduler instance = new UnconfinedScheduler();
    }

    /**
     * Every call returns the same holder instance, so repeated calls never create a second
     * scheduler of a kind.
     */
    public static final class MainSchedulerFactory implements Callable<TaskScheduler> {
        @Override
        public TaskScheduler call() {
            return MainHolder.instance;
        }
    }

    public static final class DefaultSchedulerFactory implements Callable<TaskScheduler> {
        @Override
        public TaskScheduler call() {
            return DefaultHolder.instance;
        }
    }

    public static final class IoSchedulerFactory implements Callable<TaskScheduler> {
        @Override
        public TaskScheduler call() {
            return IoHolder.instance;
        }
    }

    public static final class UnconfinedSchedulerFactory implements Callable<TaskScheduler> {
        @Override
        public TaskScheduler call() {
            return UnconfinedHolder.instance;
        }
    }

}
