/*
 * A linear layout manager for a MaterialCalendar that asks RecyclerView to lay out extra space
 * before and after the visible area, equal to the width or height of calendar.j.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManagerBase {

    public final MaterialCalendar calendar;

    public final int orientation;

    public CalendarLayoutManager(MaterialCalendar materialCalendar, Context context, int i, int i2) {
        super(context, i, false);
        this.calendar = materialCalendar;
        this.orientation = i2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.h hVar, int[] iArr) {
        // orientation 0 takes the width and any other value takes the height; both slots of iArr
        // get the same amount. This field is separate from the orientation passed to the
        // superclass.
        if (this.orientation == 0) {
            iArr[0] = this.calendar.j.getWidth();
            iArr[1] = this.calendar.j.getWidth();
            return;
        }
        iArr[0] = this.calendar.j.getHeight();
        iArr[1] = this.calendar.j.getHeight();
    }
}
