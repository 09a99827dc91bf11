package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class IncludeParserStack {

    /**
     * Weak references let stacked parsers be collected, so get() may return null for an entry.
     */
    final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

    /**
     * Checks the event type is of type {@link XmlPullParser#END_DOCUMENT} or {@link XmlPullParser#END_TAG}
     * @param parser the input
     * @return true if the event type is {@link XmlPullParser#END_DOCUMENT} or {@link XmlPullParser#END_TAG},
     * if parser is null or if the event type cannot be read; otherwise false
     */
    static boolean isAtEndOrDocumentEnd(XmlPullParser parser){
        // This starts true, so a null parser or a failed read both count as being at the end.
        boolean atEnd = true;
        if (parser != null) {
            try {
                if (parser.getEventType() != XmlPullParser.END_TAG
                        && parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    atEnd = false;
                }
            } catch (XmlPullParserException e) {
            }
        }
        return atEnd;
    }

    /**
     * Checks the event type is of type {@link XmlPullParser#START_TAG} and the tag name == "include". <br>
     * This method also returns false if the 2 parsers are the same<br>
     * @param parser the original parser
     * @param pullParser the upcoming parser
     * @return true if the pullParser's event type is of {@link XmlPullParser#START_TAG}<br>
     * and the tag name is include, otherwise false
     * @see #isAtEndOrDocumentEnd(XmlPullParser)
     */
    static boolean isIncludeStart(XmlPullParser parser, XmlPullParser pullParser){
        try {
            // The comparison is by identity, so a parser never counts as including itself. A read
            // failure counts as no include.
            return pullParser != null && parser != pullParser
                    && pullParser.getEventType() == XmlPullParser.START_TAG
                    && "include".equals(pullParser.getName());
        } catch (XmlPullParserException e) {
            return  false;
        }
    }
}
