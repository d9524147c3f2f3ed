package app.centers;

/**
 * Only reports the error; nothing is shown to the user. Used for the capacity chart load.
 */
public final class LogErrorAction extends yi.j_2 implements xi.l_2 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public LogErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        Throwable error = (Throwable) p1;
        a2.b_2.g(error, "error");
        z9.f_2.a().c(error);
        return ni.m_2.a;
    }
}
