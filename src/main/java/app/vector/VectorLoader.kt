@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.vector

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.createVectorImageBuilder
import androidx.compose.ui.graphics.vector.compat.isAtEnd
import androidx.compose.ui.graphics.vector.compat.parseCurrentVectorNode
import androidx.compose.ui.res.ImageVectorCache

/**
 * Loads a vector drawable from an XML resource parser using Compose's vector XML parser
 */
object VectorLoader {
    /**
     * Loads a vector drawable from a supplied [parser]
     *
     * @param theme the theme of the current context. See [Resources.Theme]
     * @param res the Resources used while parsing the vector
     * @param parser the parser used to parse attributes of the vector
     * @param changingConfigurations configuration bitmask stored with the loaded vector
     */
    @JvmStatic
    @Throws(XmlPullParserException::class, IOException::class)
    fun load(
        theme: Resources.Theme?,
        res: Resources,
        parser: XmlResourceParser,
        changingConfigurations: Int
    ): ImageVectorCache.ImageVectorEntry {
        val attrs = Xml.asAttributeSet(parser)
        val vectorXmlParser = AndroidVectorParser(parser)

        // createVectorImageBuilder runs once before the loop, so every parseCurrentVectorNode call works
        // on the same builder.
        val builder = vectorXmlParser.createVectorImageBuilder(res, theme, attrs)
        // Starts at 0. Each parseCurrentVectorNode call returns the state that the next call receives.
        var parseState = 0

        while (!parser.isAtEnd()) {
            parseState = vectorXmlParser.parseCurrentVectorNode(
                res,
                attrs,
                theme,
                builder,
                parseState
            )
            // The parser is advanced after every parseCurrentVectorNode call. The loop ends only once isAtEnd
            // reports the end.
            parser.next()
        }

        val image = builder.build()
        // changingConfigurations is stored with the image unchanged.
        return ImageVectorCache.ImageVectorEntry(image, changingConfigurations)
    }
}
