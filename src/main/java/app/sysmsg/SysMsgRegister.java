/*
 * Service contract whose one method turns system-message observation on or off by its boolean
 * argument.
 */
package app.sysmsg;

import core.ServiceInterface;

public interface SysMsgRegister extends ServiceInterface {
   void observeSystemMsg(boolean observe);
}
