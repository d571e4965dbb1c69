/*
 * Gives ExtendedTimelineBase a subclass with no members of its own.
 */
package unnamed;

public class ExtendedTimeline extends ExtendedTimelineBase {}
