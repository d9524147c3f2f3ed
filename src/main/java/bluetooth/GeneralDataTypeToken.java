/*
 * Gson type token for Map<String, String>, used by handleJson to parse general_data packets.
 */
package bluetooth;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public class GeneralDataTypeToken extends TypeToken<Map<String, String>>
{
    public final BodyScanController controller;
    public GeneralDataTypeToken(BodyScanController controller)
    {
        this.controller = controller;
    }
}
