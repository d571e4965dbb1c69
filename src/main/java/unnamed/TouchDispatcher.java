/*
 * Routes touch events, chosen by a kind byte, to one of two targets: a fast scroller or a tooltip
 * popup state. For the scroller, down and move events set its l flag, fire grab callbacks on down
 * and move the scroller to the finger's position along its track. An up event clears l and fires
 * release callbacks. For the popup, a press inside its bounds schedules a delayed task, and a
 * release cancels that task.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class TouchDispatcher implements View.OnTouchListener {

    public final byte kind;
    public final Object target;

    public TouchDispatcher(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                FastScroller scroller = (FastScroller) target;
                // Asks the parents not to intercept, so the drag keeps reaching this listener.
                scroller.requestDisallowInterceptTouchEvent(true);
                // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; 1 is ACTION_UP, and any other
                // action returns false, unhandled.
                if (event.getAction() != 0 && event.getAction() != 2) {
                    if (event.getAction() != 1) {
                        return false;
                    }
                    scroller.l = false;
                    // Callbacks run only when n is set; the bubble behaviour is optional, while
                    // the handle behaviour is called without a null check.
                    if (scroller.n != null) {
                        HandleViewProvider provider = scroller.m;
                        if (provider.getBubbleBehaviour() != null) {
                            provider.getBubbleBehaviour().onHandleReleased();
                        }
                        provider.getHandleBehaviour();
                        provider.getHandleBehaviour().onHandleReleased();
                    }
                } else {
                    // Grab callbacks fire on down only, not on each move event.
                    if (scroller.n != null && event.getAction() == 0) {
                        HandleViewProvider provider = scroller.m;
                        if (provider.getBubbleBehaviour() != null) {
                            provider.getBubbleBehaviour().onHandleGrabbed();
                        }
                        provider.getHandleBehaviour();
                        provider.getHandleBehaviour().onHandleGrabbed();
                    }
                    scroller.l = true;
                    // Touch position along the track, relative to the range the handle can travel.
                    float relative = 0.0f;
                    if (scroller.c()) {
                        float rawY = event.getRawY();
                        int[] location = new int[2];
                        View handle = scroller.d;
                        location[0] = 0;
                        location[1] = (int) handle.getY();
                        ((View) handle.getParent()).getLocationInWindow(location);
                        // Example: rawY 600, parent top at 200 in the window, scroller height 1000
                        // and handle height 200 give (600 - 200) / 800 = 0.5.
                        relative = (rawY - location[1]) / (scroller.getHeight() - scroller.d.getHeight());
                    } else {
                        // The horizontal case mirrors the vertical one, using x coordinates and
                        // widths.
                        float rawX = event.getRawX();
                        int[] location = new int[2];
                        View handle = scroller.d;
                        location[0] = (int) handle.getX();
                        location[1] = 0;
                        ((View) handle.getParent()).getLocationInWindow(location);
                        relative = (rawX - location[0]) / (scroller.getWidth() - scroller.d.getWidth());
                    }
                    scroller.setScrollerPosition(relative);
                    FastScroller.a(scroller, relative);
                }
                return true;

            default:
                TooltipPopupState state = (TooltipPopupState) target;
                PopupUpdateTask task = state.delayedTask;
                Handler handler = state.handler;
                PopupWindow popup = state.popupWindow;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                if(action == 0) {
                    if(popup != null) {
                        // Touch coordinates relative to the touched view are compared against the
                        // popup's size, and only a press inside the showing popup schedules the
                        // task 250 ms later.
                        if (popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
                            handler.postDelayed(task, 250L);
                        }
                    }
                } else if(action == 1) {
                    // Releasing removes the pending task, so a press shorter than 250 ms never
                    // runs it.
                    handler.removeCallbacks(task);
                }
                // Returning false leaves the event for the touched view to handle as well.
                return false;
        }
    }
}
