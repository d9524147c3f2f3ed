/*
 * Gson type token for Map<String, String>, used by handleJson to parse result packets.
 */
package bluetooth;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public class ResultTypeToken extends TypeToken<Map<String, String>>
{
    public final BodyScanController controller;
    public ResultTypeToken(BodyScanController controller)
    {
        this.controller = controller;
    }
}
