/*
 * Declares the account service used by the rest of the program: phone login, third-party token
 * login, login from a stored session, phone registration, logout, and reading the signed-in
 * account, its ticket and its uid. The default methods getTicket, getCurrentTicket, getUid and
 * getCurrentUid all forward to getTicket2 or getUid2, so an implementer only has to supply those
 * two.
 */
package account.user;

import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.ThirdUserInfo;

import core.ServiceInterface;

public interface LoginApi extends ServiceInterface {

    void loginIfNeeded();

    void loginByPhone(String phone, String pwd, String areaPhone);

    /**
     * 使用第三方登录
     *
     * @param unionId
     * @param accessToken
     * @param loginType
     */
    void loginWithToken(String unionId, String accessToken, int loginType);

    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    void registerByPhone(String sig,String thirdOpenId, String accessToken, String phone, String smsCode, String pwd, String ticket);

    String getTicket2();

    /** Same as {@link #getTicket2()}. */
    default String getTicket() {
        return getTicket2();
    }

    /** Same as {@link #getTicket2()}. */
    default String getCurrentTicket() {
        return getTicket2();
    }

    AccountInfo getAccountInfo();

    long getUid2();

    /** Same as {@link #getUid2()}. */
    default long getUid() {
        return getUid2();
    }

    /** Same as {@link #getUid2()}. */
    default long getCurrentUid() {
        return getUid2();
    }

    boolean isCurrentUser(long id);

    void logout();

    void logoutWithMessage(String msg);
}
