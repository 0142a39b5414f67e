package com.pelnemex.erban.libcommon.utils;

/**
 * Reads the numeric ids the IM and the server send as text (IM accounts are the user's uid, and
 * stored times are millisecond counts). Text that is not a number reads as 0.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    public static long parseUid(String account) {
        if (account == null) {
            return 0L;
        }
        try {
            return Long.parseLong(account.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long toUid(String account) {
        return parseUid(account);
    }

    public static long getUid(String account) {
        return parseUid(account);
    }

    public static long parseAccount(String account) {
        return parseUid(account);
    }

    public static long toLong(String value) {
        return parseUid(value);
    }

    public static long parseTimeMillis(String time) {
        return parseUid(time);
    }
}
