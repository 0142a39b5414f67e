/*
 * Typed service response carrying a single withdrawal info payload.
 */
package com.pelnemex.xchat_core.components.withdraw;

import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.xchat_core.bean.WithdrawInfo;

public class WithdrawUserInfoResult extends ServiceResult<WithdrawInfo> {
}
