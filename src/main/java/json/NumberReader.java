/*
 * Strategy that reads one number from a JsonReader.
 */
package json;

import stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader jsonReader);
}
