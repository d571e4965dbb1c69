/*
 * Adjusts a view for window insets. The inset's top value is added to a stored base height, which
 * becomes the layout height, and to a stored top padding. The three constructors store a String, a
 * View or a byte array in the view field; q casts that field to View.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

	public final Object view;
	public final int height;
	public final int paddingTop;

	public PaddingInsetsListener(int height, int paddingTop, String value) {
		this.height = height;
		this.paddingTop = paddingTop;
		this.view = value;
	}

	public PaddingInsetsListener(View view, int height, int paddingTop) {
		this.height = height;
		this.view = view;
		this.paddingTop = paddingTop;
	}

	public PaddingInsetsListener(byte[] data, int height, int paddingTop) {
		this.view = data;
		this.height = height;
		this.paddingTop = paddingTop;
	}

	@Override
	public androidx.core.view.r q(androidx.core.view.r insets, View target) {
		View view = (View) this.view;
		// Top inset for the inset types in mask 519
		int topInset = insets.a.i(519).b;
		int baseHeight = this.height;
		// A negative base height leaves the layout height alone. With a base of 56 and a top inset
		// of 24, the height becomes 80.
		if(baseHeight >= 0) {
			view.getLayoutParams().height = baseHeight + topInset;
			// The parameters are set again so that the view applies the new height.
			view.setLayoutParams(view.getLayoutParams());
		}

		view.setPadding(view.getPaddingLeft(), this.paddingTop + topInset, view.getPaddingRight(), view.getPaddingBottom());
		// The insets are returned as received, so views further down still get them.
		return insets;
	}
}
