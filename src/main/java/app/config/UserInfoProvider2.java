package app.config;

import core.ServiceInterface;

/**
 * <p> 用户信息提供者
 */
public interface UserInfoProvider2 extends ServiceInterface {
}
