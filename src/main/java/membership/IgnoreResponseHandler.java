package membership;

/**
 * Stateless handler that discards its argument. One shared instance serves every caller.
 */
public final class IgnoreResponseHandler extends yi.j_2 implements xi.l_2 {
    public static final IgnoreResponseHandler instance = new IgnoreResponseHandler();

    @Override
    public Object invoke(Object obj) {
        return ni.m_2.a;
    }

    public IgnoreResponseHandler() {
        super(1);
    }
}
