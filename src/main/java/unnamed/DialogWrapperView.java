/*
 * A Compose host view for dialog content that centres its single child inside its padding and
 * sizes itself against the dialog Window. The constructor registers the view as its own
 * window-insets listener and adds an InsetsPaddingCallback for inset animations. Content draws
 * whatever composable the content holder contains. Measurement may switch the Window to full size
 * when the content overflows, and the insets listener reports the empty space around the child.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class DialogWrapperView extends AbstractComposeContainer implements DialogWindowProvider, androidx.core.view.OnApplyWindowInsetsListener {
    public final Window window;
    /**
     * Holds the Function2 composable drawn by Content, starting from
     * DialogContentSingletons.initialContent.
     */
    public final WeatherSettingsStore content;
    /**
     * When true, measurement leaves both the height limit and the Window layout to the platform
     * instead of adjusting them.
     */
    public boolean usePlatformDefault;
    /**
     * When true, the height limit can come from the Window on older SDKs, no overflow check runs,
     * and insets pass through unchanged.
     */
    public boolean fillScreen;
    public boolean measured;
    public boolean shouldCreateComposition;
    public static final int flags = 0;

    public DialogWrapperView(Context context, Window window) {
        super(context, null, 0, 6, null);
        this.window = window;
        this.content = ComposeAndroidUtils.newStateHolder(DialogContentSingletons.initialContent);
        WeakHashMap viewCompatMap = androidx.core.view.k.a;
        ViewInsetsHelper.setOnApplyWindowInsetsListener(this, this);
        WindowInsetsAnimationCompat.setCallback(this, new InsetsPaddingCallback(this));
    }

    @Override
    public final void Content(Composer composer, int changed) {
        RestartableComposer restartComposer = composer.i(1735448596);
        // A value of 4 marks this view as changed and 2 as unchanged; once combined with the
        // caller's bits, a result whose low two bits equal 2 lets the body be skipped.
        int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
        if(restartComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposerMarker marker = androidx.compose.runtime.a_2.a;
            ((Function2)this.content.getValue()).invoke(restartComposer, 0);
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.h restartScope = restartComposer.endRestartGroup();
        if(restartScope != null) {
            // Registers a restart so the runtime can recompose this group later with the same
            // changed bits.
            restartScope.d = new SwitchingFunction(this, changed, ((byte)0x18));
        }
    }

    @Override
    public final void internalOnLayout(int left, int top, int right, int bottom, boolean changed) {
        View child = this.getChildAt(0);
        if(child == null) {
            return;
        }
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        // Centres the child: for a 1080-wide view with 20 px padding on each side and an 800-wide
        // child, left = 20 + (1080 - 800 - 40) / 2 = 140, and integer division drops any odd
        // pixel.
        int childLeft = this.getPaddingLeft() + (right - left - childWidth - horizontalPadding) / 2;
        int childTop = this.getPaddingTop() + (bottom - top - childHeight - verticalPadding) / 2;
        child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
    }

    @Override  // androidx.compose.ui.window.DialogWindowProvider
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight;
        View child = this.getChildAt(0);
        if(child == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Height is adjusted only under an AT_MOST spec, only when the platform default is off,
        // and only when the Window height is WRAP_CONTENT.
        if(heightMode == 0x80000000 && !this.usePlatformDefault && this.window.getAttributes().height == -2) {
            // With fillScreen set, the limit comes from the Window's available height on API
            // levels below 30 and on levels 30 to 31; from 32 on, the spec's size is kept.
            if(this.fillScreen) {
                int sdkVersion = Build.VERSION.SDK_INT;
                if(sdkVersion < 30) {
                    maxHeight = LegacyWindowHeight.INSTANCE.availableHeight(this.window);
                }
                else if(sdkVersion < 0x20) {
                    maxHeight = Api30WindowHeight.INSTANCE.availableHeight(this.window);
                }
                else {
                    maxHeight = height;
                }
            }
            else {
                // Allowing one pixel beyond the spec lets oversized content measure taller than
                // the view can be, so the overflow check after setMeasuredDimension can detect it.
                maxHeight = height + 1;
            }
        }
        else {
            maxHeight = height;
        }
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED specs pass through unchanged; any other spec gives the child an AT_MOST
        // limit with padding removed and clamped at zero.
        child.measure((widthMode == 0 ? widthMeasureSpec : View.MeasureSpec.makeMeasureSpec(Math.max(width - horizontalPadding, 0), 0x80000000)), (heightMode == 0 ? heightMeasureSpec : View.MeasureSpec.makeMeasureSpec(Math.max(maxHeight - verticalPadding, 0), 0x80000000)));
        // Under AT_MOST the view takes the smaller of the spec and child-plus-padding, EXACTLY
        // keeps the spec, and UNSPECIFIED wraps the child.
        if(widthMode == 0x80000000) {
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        }
        else if(widthMode != 0x40000000) {
            width = child.getMeasuredWidth() + horizontalPadding;
        }
        int measuredHeight = height;
        if(heightMode == 0x80000000) {
            measuredHeight = Math.min(height, child.getMeasuredHeight() + verticalPadding);
        }
        else if(heightMode != 0x40000000) {
            measuredHeight = child.getMeasuredHeight() + verticalPadding;
        }
        this.setMeasuredDimension(width, measuredHeight);
        // In the overflow case, content taller than the spec in a wrap-content Window adds a
        // window flag and, unless usePlatformDefault is set, switches the Window to MATCH_PARENT
        // in both directions.
        if(!this.fillScreen && child.getMeasuredHeight() + verticalPadding > height && this.window.getAttributes().height == -2) {
            this.window.addFlags(0x80000000);
            if(!this.usePlatformDefault) {
                this.window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final androidx.core.view.r q(androidx.core.view.r insets, View view) {
        // Assumes a child is present whenever fillScreen is off. Each side's gap is clamped at
        // zero, so a child spanning left 40 to right 1040 in a 1080-wide view gives 40 on both
        // sides. When all gaps are zero, the insets are returned untouched.
        if(!this.fillScreen) {
            View child = this.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            if(left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.a.r(left, top, right, bottom);
            }
        }
        return insets;
    }
}
