/*
 * Extends the envelope parse by reading the "res_data" object into a ResponseResult with the
 * errno, errmsg, errdata and data fields.
 */
package app.network;

import com.pelnemex.erban.libcommon.utils.JsonData;

public class ImCallbackResponse extends ImResponse {

    private final ResponseResult result;

    public ImCallbackResponse(final String data) {
        super(data);
        // This must come after super(data), because resData is set by the ImResponse constructor.
        result = new ResponseResult(resData);
    }

    public ResponseResult getResult() {
        return result;
    }

    public static class ResponseResult {
        public int errorCode;
        public String errorMessage;
        public JsonData errorData;
        public JsonData data;

        public ResponseResult(JsonData json) {
            // When res_data is absent the fields keep their defaults: errorCode is 0 and the other
            // three are null. A missing result therefore shows the same code as errno 0.
            if (json == null) {
                return;
            }
            errorCode = json.getInt("errno");
            errorMessage = json.getString("errmsg");
            errorData = json.getJson("errdata");
            data = json.getJson("data");
        }
    }
}
