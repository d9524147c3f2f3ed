package bluetooth;

import java.util.Map;

/**
 * Used by handleJson when parsing the general_data object into a string map.
 */
public class GeneralDataTypeToken extends nb.a_2<Map<String, String>>
{
    public final BodyScanController controller;
    public GeneralDataTypeToken(BodyScanController controller)
    {
        this.controller = controller;
    }
}
