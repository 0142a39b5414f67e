package app.config;

import com.pelnemex.xchat_core.bean.UserLabelPicVosInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Role label pictures from the client configuration (userLabelPicVos), looked up by role value.
 * Empty until AppConfigManager.getConfig has stored them.
 */
public final class LevelResolver {

    private static volatile Map<Integer, String> rolePics = Collections.emptyMap();

    private LevelResolver() {
    }

    /**
     * Replaces the stored pictures. Null entries and entries without a picture are skipped; on a
     * repeated role the last entry wins.
     */
    public static void setLabelPics(List<UserLabelPicVosInfo> labelPics) {
        Map<Integer, String> pics = new HashMap<>();
        if (labelPics != null) {
            for (UserLabelPicVosInfo info : labelPics) {
                if (info != null && info.getPic() != null && !info.getPic().isEmpty()) {
                    pics.put(info.getRole(), info.getPic());
                }
            }
        }
        rolePics = pics;
    }

    /**
     * The picture URL for the role, or null when the configuration has none for it.
     */
    public static String getRoleIcon(int role) {
        return rolePics.get(role);
    }
}
