/*
 * Converts spec points and segments into Notification.ProgressStyle points and segments and adds
 * them to a style in list order. Each conversion builds the base object through
 * ProgressStyleFactory and then copies the spec's semantic style onto it.
 */
package unnamed;

import android.app.Notification;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressStyles {

	public static void addPoints(Notification.ProgressStyle style, List<ProgressStyleSpec.ProgressPoint> points) {
		Iterator<ProgressStyleSpec.ProgressPoint> iterator = points.iterator();

		while(iterator.hasNext()) {
			// Every call adds points, so passing the same list twice adds each point twice.
			style.addProgressPoint(toPoint(iterator.next()));
		}
	}

	public static void addSegments(Notification.ProgressStyle style, List<ProgressStyleSpec.ProgressSegment> segments) {
		Iterator<ProgressStyleSpec.ProgressSegment> iterator = segments.iterator();

		while(iterator.hasNext()) {
			// Segments are added in the list's iteration order.
			style.addProgressSegment(toSegment(iterator.next()));
		}
	}

	public static Notification.ProgressStyle.Point toPoint(ProgressStyleSpec.ProgressPoint point) {
		// The semantic style is set on the object the factory returns, and that object is what is
		// returned.
		return ProgressStyleFactory.newPoint(point).setSemanticStyle(point.semanticStyle);
	}

	public static Notification.ProgressStyle.Segment toSegment(ProgressStyleSpec.ProgressSegment segment) {
		return ProgressStyleFactory.newSegment(segment).setSemanticStyle(segment.semanticStyle);
	}
}
