/*
 * One Function1 stands in for many small lambdas: classId picks a branch in invoke, and that
 * branch casts the argument to the type it expects and calls block. Several branches drop block's
 * result and return Unit. Others convert the result to a float, to a packed int offset or to an
 * ItemPredicate, or return it as is. An argument of the wrong type for the chosen classId fails
 * with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import com.global.brandhub.ui.TwoStationsRowKt;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaBlock implements Function1 {
    // Selects which lambda body invoke() runs.
    public final byte classId;
    /**
     * The supplier each branch calls. Only case 4 checks it for null, so every other classId needs
     * a non-null block.
     */
    public final Function0 block;

    public ComposeLambdaBlock(Function0 function0, final byte b) {
        this.classId = b;
        this.block = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.classId;
        final Function0 function0 = this.block;
        switch (b) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // Cases 0 and 1 are identical: block's value, as a float, is passed to e on the
                // layer scope.
                graphicsLayerScope.e(((Number) function0.invoke()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.e(((Number) function0.invoke()).floatValue());
                return Unit.INSTANCE;
            case 2:
                Density density = (Density) obj;
                density.getClass();
                // Value goes into the low 32 bits of the packed offset.
                long packed = ((Number) function0.invoke()).intValue() & 0xffffffffL;
                // For example, a block value of -1 masks to 0xFFFFFFFF, so the high 32 bits stay 0
                // instead of filling with sign bits.
                return new IntOffsetBox(packed);
            case 3:
                return function0.invoke();
            case 4:
                coil.compose.b.b_2.c imageState = (coil.compose.b.b_2.c) obj;
                imageState.getClass();
                Function0 function02 = this.block;
                // Case 4 alone accepts a null block; in that case it just returns Unit.
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                DrawScope.C1((DrawScope) obj, ((ColorConstants) function0.invoke()).value, 0L, 0L, 0.0f, null, null, 126);
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                Lifecycle.Event event = (Lifecycle.Event) obj;
                event.getClass();
                // Only ON_RESUME runs block; every other lifecycle event returns Unit without
                // calling it.
                switch (event) {
                    case ON_RESUME:
                        function0.invoke();
                        break;
                }
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                int i = RoomDatabase.l;
                sQLiteConnection.getClass();
                // The connection is only null-checked, and block's result is returned unchanged.
                return function0.invoke();
            case 10:
                coil.compose.b.b_2.c imageState2 = (coil.compose.b.b_2.c) obj;
                BlockContainerParams blockContainerParams = SchedulesAndCatchUpBlockContentKt.defaultParams;
                imageState2.getClass();
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                coil.compose.b.b_2.a_2 imageState3 = (coil.compose.b.b_2.a_2) obj;
                BlockContainerParams blockContainerParams2 = SchedulesAndCatchUpBlockContentKt.defaultParams;
                imageState3.getClass();
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                obj.getClass();
                return function0.invoke();
            case 13:
                ((Float) obj).floatValue();
                int i2 = androidx.compose.material3.c0.h;
                // The incoming Float is unboxed but not used; the result is block's value boxed as
                // a Float.
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            case 14:
                Density density2 = (Density) obj;
                // Value goes into the high 32 bits of the packed offset.
                long packed2 = (long) FloatMath.roundToInt(((Number) function0.invoke()).floatValue()) << 32;
                // For example, 2.6 rounds to 3, giving 3L << 32 = 0x0000000300000000 with 0 in the
                // low half.
                return new IntOffsetBox(packed2);
            case 15:
                Density density4 = (Density) obj;
                // block must return an ItemPredicate, or this cast throws.
                return (ItemPredicate) function0.invoke();
            // Any classId above 15 lands here and builds the same low-half offset as case 2.
            default:
                Density density3 = (Density) obj;
                float spacing = TwoStationsRowKt.spacing;
                density3.getClass();
                long packed3 = ((Number) function0.invoke()).intValue() & 0xffffffffL;
                return new IntOffsetBox(packed3);
        }
    }
}
