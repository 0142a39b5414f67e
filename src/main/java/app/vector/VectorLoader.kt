package app.vector

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException
import vectorxml.VectorParsers
import vectorxml.VectorXmlParser

/**
 * Loads a vector drawable from an XML resource parser using [VectorParsers]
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
    ): VectorCache.Entry {
        val attrs = Xml.asAttributeSet(parser)
        val vectorXmlParser = VectorXmlParser(parser)

        // readRoot runs once before the loop, so every readNext call works on the same builder.
        val builder = VectorParsers.readRoot(vectorXmlParser, res, theme, attrs)
        // Starts at 0. Each readNext call returns the state that the next call receives.
        var parseState = 0

        while (!VectorParsers.isEnd(parser)) {
            parseState = VectorParsers.readNext(
                vectorXmlParser,
                res,
                attrs,
                theme,
                builder,
                parseState
            )
            // The parser is advanced after every readNext call. The loop ends only once isEnd
            // reports the end.
            parser.next()
        }

        val image = builder.f()
        // changingConfigurations is stored with the image unchanged.
        return VectorCache.Entry(image, changingConfigurations)
    }
}
