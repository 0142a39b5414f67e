/*
 * Handles a server error notice by tearing the session down: it reports errno and errmsg with the
 * current uid to ImManager, releases room data, logs the user out with errmsg as the message, then
 * resets ImManager2. An attachment with the same JSON takes the identical path through
 * handleEvent, while plain messages are ignored.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;

import account.user.LoginApi;
import im.strategy.ImStrategy;
import core.ServiceLocator;

public class ErrorEventStrategy implements ImStrategy {

    @Override
    public void handleAttachment(ChatRoomMessage message, JsonData jsonData) {
        handleEvent(jsonData);
    }

    @Override
    public void handleEvent(JsonData data) {
        int errNo = data.getIntValue("errno");
        String errMsg = data.getStringValue("errmsg");
        ImManager.getInstance().notifyError(errNo, errMsg, String.valueOf(currentUid()));


        AvRoomDataManager.getInstance().release2();

        LoginApi loginCoreApi= ServiceLocator.getCore(LoginApi.class);
        loginCoreApi.logoutWithMessage(errMsg);
        ImManager2.getInstance().reset();
    }

    @Override
    public void handleMessage(ChatRoomMessage message) {
        // 不处理普通消息
    }
}
