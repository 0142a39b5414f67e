package image.stream

import java.io.InputStream
import u2bduff9e.u1d35_2
import u2bduff9e.u2c8_2
import u2bduff9e.u5d9_2
import u2bduff9e.u640_2

class StreamLoaderFactory : u640_2<u2c8_2, InputStream> {



    /**
     * Every call builds a new WebpUrlLoader around the u2c8_2-to-InputStream loader taken from
     * multiFactory.
     */
    override fun a(multiFactory: u1d35_2): u5d9_2<u2c8_2, InputStream> {
        return WebpUrlLoader(multiFactory.d(u2c8_2::class.java, InputStream::class.java))
    }

    override fun b() {
        // No-op
    }
}
