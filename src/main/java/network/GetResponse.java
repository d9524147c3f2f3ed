package network;

/** The answer of an http.GetRequest: the HTTP status code and the body read as text (null when there was none). */
public class GetResponse {
    public final int statusCode;
    public final String jsonData;

    public GetResponse(int statusCode, String jsonData) {
        this.statusCode = statusCode;
        this.jsonData = jsonData;
    }
}
