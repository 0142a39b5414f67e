package imaging;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

/**
 * Sets up image loading at start-up: Glide is built once here, with the app's Glide module,
 * so the first screen that shows an image does not pay for it.
 */
public final class ImageInitializer {
    private static final ImageInitializer INSTANCE = new ImageInitializer();

    private ImageInitializer() {
    }

    public static ImageInitializer getInstance() {
        return INSTANCE;
    }

    public void init() {
        Glide.get(Utils.getApp());
    }
}
