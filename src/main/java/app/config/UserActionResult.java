package app.config;

import com.pelnemex.xchat_core.bean.Medal;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the title (medal) list request for one user: the medals of the operated user, in
 * server order. The list may be null or hold null entries.
 */
public class UserActionResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Medal> medalList;

    public List<Medal> getMedalList() {
        return medalList;
    }
}
