/*
 * Parses a VAST Linear DOM element into tracking events, click-tracking and custom-click URL sets,
 * media streams and icon parsers. It then lets another parsed Linear be merged in and picks one
 * stream. The constructor walks the element's direct children once and dispatches on tag name.
 * mergeFrom only adds to the target's collections, and pickBestStream reads the stream set that
 * both of them fill.
 */
package unnamed;

import com.ooyala.android.item.PlayableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class VastLinear implements PlayableItem {
    /**
     * Filled by VastParseUtils.parseTrackingEvents and by mergeFrom. Because mergeFrom uses
     * putAll, the merged-in Linear's entry replaces an existing entry under the same key.
     */
    public final HashMap trackingEvents;
    private List<VastIconParser> _icons;
    private Set<String> _clickTrackingURLs;
    private Set<String> _customClickURLs;
    private Set<com.ooyala.android.item.d> _streams;
    private Set<Integer> errors;

    public VastLinear(Element linearElement) {
        // Every collection is created before the tag check, so an element that is not Linear still
        // gives an object whose collections are all empty.
        this.trackingEvents = new HashMap();
        this._clickTrackingURLs = new HashSet();
        this._customClickURLs = new HashSet();
        this._streams = new HashSet();
        this.errors = new HashSet();
        this._icons = new ArrayList();
        if (!linearElement.getTagName().equals("Linear")) {
            return;
        }
        String skipOffset = linearElement.getAttribute("skipoffset");
        if (skipOffset != null && skipOffset.length() > 0) {
            SkipOffsetParser.parse(skipOffset);
        }
        // Only direct children are visited, and unknown tags are ignored. The non-element branch
        // must advance the cursor itself, because its continue skips the advance at the loop's
        // end.
        Node child = linearElement.getFirstChild();
        while (child != null) {
            if (!(child instanceof Element)) {
                child = child.getNextSibling();
                continue;
            }
            else if (!VastParseUtils.isEmpty(child.getTextContent()) && ((Element) child).getTagName().equals("Duration")) {
                VastParseUtils.parseTime(child.getTextContent(), 0.0);
            }
            else if (!VastParseUtils.isEmpty(child.getTextContent()) && ((Element) child).getTagName().equals("AdParameters")) {
                child.getTextContent();
            }
            else if (((Element) child).getTagName().equals("TrackingEvents")) {
                VastParseUtils.parseTrackingEvents(((Element) child), this.trackingEvents);
            }
            else if (((Element) child).getTagName().equals("VideoClicks")) {
                Node clickNode;
                // Children with empty text are skipped. ClickTracking and CustomClick text is
                // trimmed before it is added, so URLs that differ only in surrounding whitespace
                // become one set entry.
                for(clickNode = ((Node)child).getFirstChild(); clickNode != null; clickNode = clickNode.getNextSibling()) {
                    if (!(clickNode instanceof Element) || VastParseUtils.isEmpty(clickNode.getTextContent())) {
                        continue;
                    }
                    else {
                        if (((Element)clickNode).getTagName().equals("ClickThrough")) {
                            clickNode.getTextContent().getClass();
                        }
                        else {
                            if (((Element)clickNode).getTagName().equals("ClickTracking")) {
                                this._clickTrackingURLs.add(clickNode.getTextContent().trim());
                                continue;
                            }
                            if (((Element)clickNode).getTagName().equals("CustomClick")) {
                                this._customClickURLs.add(clickNode.getTextContent().trim());
                                continue;
                            }
                        }
                    }
                }
            }
            else if (((Element) child).getTagName().equals("MediaFiles")) {
                Node mediaNode;
                // Each MediaFile element becomes one stream whose bitrate, width and height
                // attributes go into d, g and f. A value that is not a plain integer, such as
                // 1500.5, makes Integer.parseInt throw NumberFormatException out of the
                // constructor.
                for(mediaNode = ((Node)child).getFirstChild(); mediaNode != null; mediaNode = mediaNode.getNextSibling()) {
                    if (!(mediaNode instanceof Element)) {
                        continue;
                    }
                    // Only MediaFile children are read and added as streams.
                    com.ooyala.android.item.d stream = new VastMediaStream();
                    if (((Element)mediaNode).getTagName().equals("MediaFile")) {
                        ((Element)mediaNode).getAttribute("delivery");
                        ((Element)mediaNode).getAttribute("apiFramework");
                        String scalable = ((Element)mediaNode).getAttribute("scalable");
                        if (!VastParseUtils.isEmpty(scalable)) {
                            Boolean.getBoolean(scalable);
                        }
                        String maintainAspectRatio = ((Element)mediaNode).getAttribute("maintainAspectRatio");
                        if (maintainAspectRatio != null) {
                            Boolean.getBoolean(maintainAspectRatio);
                        }
                        String type = ((Element)mediaNode).getAttribute("type");
                        if (type != null) {
                            // "application/x-mpegURL" maps to "hls" and "video/mp4" to "mp4". Any
                            // other type is stored as it is, and pickBestStream later compares
                            // against it.
                            if (type.equals("application/x-mpegURL")) {
                                stream.a = "hls";
                            }
                            else if (type.equals("video/mp4")) {
                                stream.a = "mp4";
                            }
                            else {
                                stream.a = type;
                            }
                        }
                        String bitrate = ((Element)mediaNode).getAttribute("bitrate");
                        if (!VastParseUtils.isEmpty(bitrate)) {
                            stream.d = Integer.parseInt(bitrate);
                        }
                        String width = ((Element)mediaNode).getAttribute("width");
                        if (!VastParseUtils.isEmpty(width)) {
                            stream.g = Integer.parseInt(width);
                        }
                        String height = ((Element)mediaNode).getAttribute("height");
                        if (!VastParseUtils.isEmpty(height)) {
                            stream.f = Integer.parseInt(height);
                        }
                        mediaNode.getTextContent();
                        this._streams.add(stream);
                    }
                }
            }
            else if (((Element) child).getTagName().equals("Icons")) {
                Node iconNode;
                // Every element child becomes a VastIconParser, whatever its tag name, in document
                // order.
                for(iconNode = ((Node)child).getFirstChild(); iconNode != null; iconNode = iconNode.getNextSibling()) {
                    if (!(iconNode instanceof Element)) {
                        continue;
                    }
                    Element element1 = (Element) iconNode;
                    this._icons.add(new VastIconParser(element1));
                }
            }
            child = child.getNextSibling();
        }
    }

    /**
     * Adds the other Linear's streams, tracking events and custom-click URLs to this one.
     * Click-tracking URLs and icons are not copied, and a null argument does nothing.
     */
    public void mergeFrom(VastLinear linear) {
        if (linear == null) {
            return;
        }
        if (linear._streams != null) {
            this._streams.addAll(linear._streams);
        }
        if (linear.trackingEvents != null) {
            this.trackingEvents.putAll(linear.trackingEvents);
        }
        if (linear._customClickURLs != null) {
            this._customClickURLs.addAll(linear._customClickURLs);
        }
    }

    /**
     * The first stream reached whose format is remote_asset, hls, dash or akamai_hd2_hls is
     * returned at once. Otherwise the method keeps the best of the mp4, smooth and
     * akamai_hd2_vod_hls streams, and returns null if none qualify.
     */
    public com.ooyala.android.item.d pickBestStream() {
        Set<com.ooyala.android.item.d> streams = this._streams;
        com.ooyala.android.item.d.k.getClass();
        com.ooyala.android.item.d best = null;
        // The set is a HashSet, so its iteration order is not fixed, and neither is which
        // immediate match or tied candidate wins.
        if (streams != null && streams.size() != 0) {
            for (com.ooyala.android.item.d stream : streams) {
                // Every stream must have a non-null a, or this comparison throws
                // NullPointerException.
                if (!stream.a.equals("remote_asset") && !stream.a.equals("hls") && !stream.a.equals("dash")
                        && !stream.a.equals("akamai_hd2_hls")) {
                    String format = stream.a;
                    boolean isHls = format.equals("hls") || format.equals("akamai_hd2_vod_hls");
                    boolean isSmooth = format.equals("smooth");
                    if (!format.equals("mp4") && !format.equals("remote_asset") && !isSmooth && !isHls) {
                        continue;
                    }
                    // An mp4 stream is kept only if its profile j is null or "baseline".
                    if ("mp4".equals(stream.a)) {
                        String profile = stream.j;
                        if (profile != null && !"baseline".equals(profile)) {
                            continue;
                        }
                    }
                    // Example: against a best whose total d+e is 600, a candidate total of 350
                    // replaces it, since it is 50 from 400 versus 200. A total of 200 ties at 200
                    // and is skipped. A total of 600 replaces it only with a larger f.
                    if (best != null) {
                        int bitrate = stream.d;
                        int secondaryBitrate = stream.e;
                        // prefer the same total rate at a larger height, else the total rate closest to 400
                        if ((bitrate + secondaryBitrate != best.d + best.e || stream.f <= best.f)
                                && Math.abs(400 - (bitrate + secondaryBitrate)) >= Math.abs(400 - (best.d + best.e))) {
                            continue;
                        }
                    }
                    best = stream;
                    continue;
                }
                return stream;
            }
        }
        return best;
    }

    /**
     * Returns the internal set itself, so changes made through it reach pickBestStream and
     * mergeFrom.
     */
    public Set getStreams() {
        return this._streams;
    }
}
