/*
 * Typed service response whose payload is a list of withdrawal list entries.
 */
package com.pelnemex.xchat_core.components.withdraw;

import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.xchat_core.bean.WithdrawListInfo;

import java.util.List;

public class WithdrawListResult extends ServiceResult<List<WithdrawListInfo>> {
}
