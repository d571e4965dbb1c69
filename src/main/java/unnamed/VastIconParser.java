/*
 * Parses a VAST Icon element and keeps only its tracking URLs, gathering view-tracking URLs and
 * click-tracking URLs into two sets. Other attributes and resource children are read but their
 * values are not kept. An element with any other tag name leaves both sets empty.
 */
package unnamed;

import com.ooyala.android.ads.vast.Resource$Type;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class VastIconParser {
    /**
     * Holds unique, trimmed, non-empty URLs from IconClickTracking elements.
     */
    private Set<String> clickTrackings = new HashSet();
    /**
     * Holds unique, trimmed, non-empty URLs from IconViewTracking elements.
     */
    private Set<String> viewTrackings = new HashSet();

    public VastIconParser(Element element) {
        // A non-Icon element is ignored silently rather than rejected.
        if (element.getTagName().equals("Icon")) {
            element.getAttribute("program");
            VastXmlUtils.parseIntAttribute(element, "width");
            VastXmlUtils.parseIntAttribute(element, "height");
            String attribute = element.getAttribute("xPosition");
            // The keywords left and right skip integer parsing; any other value, including an
            // empty attribute, goes through parseIntAttribute.
            if (!"left".equals(attribute) && !"right".equals(attribute)) {
                VastXmlUtils.parseIntAttribute(element, "xPosition");
            }
            String attribute2 = element.getAttribute("yPosition");
            if (!"top".equals(attribute2) && !"bottom".equals(attribute2)) {
                VastXmlUtils.parseIntAttribute(element, "yPosition");
            }
            VastXmlUtils.parseDouble(element.getAttribute("duration"), 0.0d);
            VastXmlUtils.parseDouble(element.getAttribute("offset"), 0.0d);
            element.getAttribute("apiFramework");
            Node firstChild = element.getFirstChild();
            // Only direct children are scanned, and text or other non-element nodes are skipped.
            while (firstChild != null) {
                if (firstChild instanceof Element) {
                    Element element2 = (Element) firstChild;
                    String tagName = element2.getTagName();
                    if (tagName.equals("StaticResource")) {
                        element2.getAttribute("creativeType");
                        element2.getTextContent().getClass();
                        Resource$Type type = Resource$Type.None;
                    } else if (tagName.equals("IFrameResource")) {
                        element2.getTextContent().getClass();
                        Resource$Type type2 = Resource$Type.None;
                    } else if (tagName.equals("HTMLResource")) {
                        element2.getTextContent().getClass();
                        Resource$Type type3 = Resource$Type.None;
                    } else if (tagName.equals("IconViewTracking")) {
                        // The text is trimmed and an empty result is dropped; the set removes
                        // duplicate URLs.
                        String trim = element2.getTextContent().trim();
                        if (trim != null && trim.length() > 0) {
                            this.viewTrackings.add(trim);
                        }
                    } else if (tagName.equals("IconClicks")) {
                        // IconClicks is scanned one level deeper for IconClickThrough and
                        // IconClickTracking children, and only the tracking text is kept.
                        Node firstChild2 = element2.getFirstChild();
                        while (firstChild2 != null) {
                            if (firstChild2 instanceof Element) {
                                Element element3 = (Element) firstChild2;
                                String tagName2 = element3.getTagName();
                                if (tagName2.equals("IconClickThrough")) {
                                    element3.getTextContent().getClass();
                                } else if (tagName2.equals("IconClickTracking")) {
                                    String trim2 = element3.getTextContent().trim();
                                    if (trim2 != null && trim2.length() > 0) {
                                        this.clickTrackings.add(trim2);
                                    }
                                }
                            }
                            firstChild2 = firstChild2.getNextSibling();
                        }
                    }
                }
                firstChild = firstChild.getNextSibling();
            }
        }
    }
}
