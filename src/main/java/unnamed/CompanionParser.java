/*
 * Parses a VAST Companion XML element, walking its direct children and collecting tracking events
 * into a map through VastXmlUtils.parseTrackingEvents. Attributes and child text are read through
 * the DOM and VastXmlUtils as each element is met. An element that is null or not tagged Companion
 * is logged as an error and leaves the map empty.
 */
package unnamed;

import com.ooyala.android.ads.vast.Resource$Type;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CompanionParser {
    /**
     * Created empty in the constructor; only parseTrackingEvents writes to it.
     */
    private Map<String, Set<String>> trackingEvents;

    public CompanionParser(Element element) {
        this.trackingEvents = new HashMap();
        // The null check runs before getTagName(), so a missing element is logged instead of
        // throwing.
        if (element == null || !"Companion".equals(element.getTagName())) {
            DebugLogger.logError("wg1", "invalid element");
        } else {
            element.getAttribute("id");
            element.getAttribute("apiFramework");
            VastXmlUtils.readNumberAttribute(element, "width");
            VastXmlUtils.readNumberAttribute(element, "height");
            VastXmlUtils.readNumberAttribute(element, "assetWidth");
            VastXmlUtils.readNumberAttribute(element, "assetHeight");
            VastXmlUtils.readNumberAttribute(element, "expandedWidth");
            VastXmlUtils.readNumberAttribute(element, "expandedHeight");
            element.getAttribute("adSlotId");
            Node firstChild = element.getFirstChild();
            // Only direct children are visited, through sibling links; text, comment and other
            // non-Element nodes are skipped by the instanceof test.
            while (firstChild != null) {
                if (firstChild instanceof Element) {
                    Element element2 = (Element) firstChild;
                    String tagName = element2.getTagName();
                    // CreativeExtensions children are passed over entirely.
                    if (!"CreativeExtensions".equals(tagName)) {
                        if ("AdParameters".equals(tagName)) {
                            element2.getTextContent();
                        } else if ("CompanionClickThrough".equals(tagName)) {
                            element2.getTextContent();
                        } else if ("TrackingEvents".equals(tagName)) {
                            // The same map instance is handed over for every TrackingEvents child,
                            // so several such elements all write into one map.
                            VastXmlUtils.parseTrackingEvents(element2, this.trackingEvents);
                        } else {
                            if ("StaticResource".equals(tagName)) {
                                element2.getAttribute("creativeType");
                                element2.getTextContent();
                                Resource$Type resourceType = Resource$Type.None;
                            } else if ("IFrameResource".equals(tagName)) {
                                Resource$Type resourceType = Resource$Type.None;
                                element2.getTextContent();
                            } else if ("HTMLResource".equals(tagName)) {
                                Resource$Type resourceType = Resource$Type.None;
                                element2.getTextContent();
                            } else if ("AltText".equals(tagName)) {
                                element2.getTextContent();
                            }
                        }
                    }
                }
                firstChild = firstChild.getNextSibling();
            }
        }
    }
}
