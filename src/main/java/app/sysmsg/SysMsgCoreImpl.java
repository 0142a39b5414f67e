package app.sysmsg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import core.BasePresenter;

public class SysMsgCoreImpl extends BasePresenter implements SysMsgRegister {
   public String logTag = "SysMsgCoreImpl";

   /**
    * Forwards each incoming message to every SysMsgCore client.
    */
   private void dispatchSystemMsg(SystemMessage msg) {
      notifyClients(SysMsgCore.class, "onReceiveSystemMsg", new Object[]{msg});
   }

   private void dispatchUnreadCount(Integer count) {
      notifyClients(SysMsgCore.class, "onUnreadCountChange", new Object[]{count});
   }

   /**
    * Both NIM observers get the same flag, so message receipt and unread-count updates are always
    * registered or unregistered together.
    */
   @Override
   public void observeSystemMsg(boolean register) {
      NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(msg -> dispatchSystemMsg(msg), register);
      NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(c -> dispatchUnreadCount(c), register);
   }
}
