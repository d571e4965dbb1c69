/*
 * Reads a VAST NonLinear ad element. It checks the tag, reads the standard attributes, then walks
 * the direct child elements. Of all the values it reads, only the NonLinearClickTracking URLs are
 * kept, in a set.
 */
package unnamed;

import com.ooyala.android.ads.vast.Resource$Type;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NonLinearAd {
    /**
     * A HashSet, so repeated tracking URLs are stored once and their order is not kept.
     */
    private Set<String> clickTrackings = new HashSet<>();

    public NonLinearAd(Element e) {
        // A null element, or one with any other tag, is logged and leaves the object with an empty
        // tracking set.
        if (e == null || !"NonLinear".equals(e.getTagName())) {
            DebugLogger.logError("yx6", "invalid element");
            return;
        }
        e.getAttribute("id");
        e.getAttribute("apiFramework");
        // The width, height, scaling and duration values are parsed through XmlAttributes but not
        // stored. A missing minSuggestedDuration is given 0.0 as its fallback.
        XmlAttributes.intAttribute(e, "width");
        XmlAttributes.intAttribute(e, "height");
        XmlAttributes.intAttribute(e, "expandedWidth");
        XmlAttributes.intAttribute(e, "expandedHeight");
        XmlAttributes.booleanAttribute(e, "scalable");
        XmlAttributes.booleanAttribute(e, "maintainAspectRatio");
        XmlAttributes.parseDuration(e.getAttribute("minSuggestedDuration"), 0.0);
        // Only direct children are visited. Text and comment nodes fail the Element check and are
        // skipped.
        for (Node node = e.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element e2 = (Element) node;
                String tagName = e2.getTagName();
                // CreativeExtensions children are skipped entirely. Unknown tags fall through
                // every branch.
                if (!"CreativeExtensions".equals(tagName)) {
                    if ("AdParameters".equals(tagName)) {
                        e2.getTextContent();
                    } else if ("NonLinearClickThrough".equals(tagName)) {
                        e2.getTextContent().getClass();
                    } else if ("NonLinearClickTracking".equals(tagName)) {
                        // Trimming removes the whitespace and newlines around the URL text in the
                        // XML.
                        this.clickTrackings.add(e2.getTextContent().trim());
                    } else if ("StaticResource".equals(tagName)) {
                        e2.getAttribute("creativeType");
                        Resource$Type type = Resource$Type.None;
                        e2.getTextContent().getClass();
                    } else if ("IFrameResource".equals(tagName)) {
                        Resource$Type type2 = Resource$Type.None;
                        e2.getTextContent().getClass();
                    } else if ("HTMLResource".equals(tagName)) {
                        Resource$Type type3 = Resource$Type.None;
                        e2.getTextContent().getClass();
                    }
                }
            }
        }
    }
}
