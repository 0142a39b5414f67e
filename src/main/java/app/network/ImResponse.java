/*
 * Parses a response envelope into its "id", "route" and "res_data" fields. The string constructor
 * parses the text first and then delegates.
 */
package app.network;

import com.pelnemex.erban.libcommon.utils.JsonData;

public class ImResponse {
    public int id;
    public String route;
    public JsonData resData;

    public ImResponse(final String data) {
        this(JsonData.parse(data));
    }

    /**
     * data must be non-null, since the first getInt call is made on it directly.
     */
    public ImResponse(final JsonData data) {
        id = data.getInt("id");
        route = data.getString("route");
        resData = data.getJson("res_data");
    }
}
