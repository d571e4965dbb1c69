/*
 * Holds a StringBuilder, empty or seeded with a segment, plus a row start offset that begins at 0.
 */
package unnamed;

public class TextBuffer
{

	public final StringBuilder mBuffer;


	public int mRowStart = 0;

	public TextBuffer(
		String segment
	)
	{
		mBuffer = new StringBuilder(segment);
	}

	public TextBuffer()
	{
		mBuffer = new StringBuilder();
	}

}
