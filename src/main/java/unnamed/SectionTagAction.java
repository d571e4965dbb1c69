/*
 * Kotlin function that takes an editor span and adds a tag under the stored name, styled with
 * HeaderValues.VALUE_STYLE, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SectionTagAction implements Function1 {
	public final String name;

	public SectionTagAction(String name) {
		this.name = name;
	}

	@Override
	public final java.lang.Object invoke (java.lang.Object target)
	{
		ComposeTestHarness.Editor.EditorSpan span = (ComposeTestHarness.Editor.EditorSpan) target;

		StyleSpec headerStyle = HeaderValues.HEADER_STYLE;

		// Forces a NullPointerException for a null span before the tag is added.
		span.getClass();

		StyleSpec[] styles = {HeaderValues.VALUE_STYLE};

		span.addTag(name, styles);

		return Unit.INSTANCE;
	}
}
