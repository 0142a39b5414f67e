/*
 * Service contract for app configuration. It reads and updates the session id and exposes level,
 * channel, locale and region. It also starts a config fetch, clears the cached configuration and
 * returns a BlastRocket.
 */
package app.config;

import com.pelnemex.xchat_core.bean.BlastRocket;

import core.ServiceInterface;

public interface AppConfigService extends ServiceInterface {
   /**
    * 获取sessionId
    */
   String getSessionId();

   /**
    * 更新sessionId
    */
   void setSessionId(String info);

   /**
    * 获取等级
    */
   int getLevel();

   /**
    * 获取channel
    */
   String getChannel();

   /**
    * 获取系统语言
    */
   String getLocale();

   boolean isValid(String string);

   /**
    * 获取当前config
    */
   void getConfig();

   /**
    * 清理全部配置
    */
   void clearCache();

   /**
    * 获取地区
    */
   String getRegion();

   BlastRocket getBlastRocket();
}
