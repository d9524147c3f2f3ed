package bluetooth;

import java.util.Map;

/**
 * Used by handleJson when parsing a result object into a string map.
 */
public class ResultTypeToken extends nb.a_2<Map<String, String>>
{
    public final BodyScanController controller;
    public ResultTypeToken(BodyScanController controller)
    {
        this.controller = controller;
    }
}
