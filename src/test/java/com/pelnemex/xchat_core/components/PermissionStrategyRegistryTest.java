package com.pelnemex.xchat_core.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnemex.xchat_core.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** The room's moderation rules: which role may kick, ban or mute whom, from the server's role levels. */
@RunWith(RobolectricTestRunner.class)
public class PermissionStrategyRegistryTest {

    private static UserInfo user(List<Integer> roles, Integer... authorities) {
        UserInfo user = new UserInfo();
        user.setUserRoles(roles);
        user.setUserAuthorities(new TreeSet<>(Arrays.asList(authorities)));
        return user;
    }

    @Test
    public void roleLevelsDecideWhoMayActOnWhom() {
        Map<Integer, Integer> levels = new HashMap<>();
        levels.put(1, 1); // owner
        levels.put(2, 2); // admin
        levels.put(3, 3); // member
        PermissionStrategyRegistry.INSTANCE.initStrategies(levels);
        PermissionChecker checker = PermissionStrategyRegistry.INSTANCE.getStrategiesValue();

        UserInfo admin = user(Arrays.asList(2), 1, 3, 4);
        UserInfo member = user(Arrays.asList(3));
        UserInfo ownerAndMember = user(Arrays.asList(3, 1));

        assertTrue(checker.checkPermission(admin, member, "strategy_ban"));
        // the highest of several roles counts, and an equal level is not enough
        assertFalse(checker.checkPermission(admin, ownerAndMember, "strategy_ban"));
        assertFalse(checker.checkPermission(admin, user(Arrays.asList(2)), "strategy_ban"));
        assertFalse(checker.checkPermission(admin, (UserInfo) null, "strategy_ban"));
        // kicking needs authority 3; with no target, any mapped role passes, an unmapped one does not
        assertTrue(checker.checkPermission(admin, (UserInfo) null, "strategy_kick"));
        assertFalse(checker.checkPermission(member, admin, "strategy_kick"));
        assertFalse(checker.checkPermission(user(Arrays.asList(9), 3), (UserInfo) null, "strategy_kick"));
        // muting a mic looks at the authority alone
        assertTrue(checker.checkPermission(admin, ownerAndMember, "strategy_muteMic"));
        assertFalse(checker.checkPermission(admin, member, "strategy_unknown"));
    }
}
