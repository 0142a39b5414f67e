/*
 * Turns a raw success string into a parsed ImCallbackResponse, logs the raw text, then passes the
 * parsed form to onSuccessPro; subclasses still implement onError.
 */
package app.network;

import com.juxiao.library_utils.log.LogUtil;

public abstract class AbstractImCallback extends IdentifiedCallback {

    public abstract void onSuccessPro(final ImCallbackResponse response);

    @Override
    public void onSuccess(String message) {
        ImCallbackResponse response = new ImCallbackResponse(message);
        LogUtil.d("request_info_im_onSuccess", message);
        onSuccessPro(response);
    }
}
