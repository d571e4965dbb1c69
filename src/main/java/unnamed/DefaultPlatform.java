/*
 * A single class that implements many unrelated one-method interfaces with fixed or lightweight
 * behaviour, so one instance can be handed to any of them. Twenty-three shared instances carry
 * byte tags 0 to 22, and the tag only changes what toString returns. Several methods do nothing or
 * return constants. Others compute a display rectangle, load a mock settings file, build a shadow
 * painter, render a graphics layer to a bitmap, place items centred, or unwrap a finished task
 * into a Bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.LayerSnapshotImpl;
import androidx.compose.ui.graphics.shadow.DropShadowRendererProvider;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.preferences.protobuf.Internal$EnumLiteMap;
import androidx.navigation3.runtime.NavMetadataKey;
import androidx.window.layout.util.BoundsHelper;

import com.google.android.gms.internal.cast.zzyh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.revenuecat.purchases.customercenter.CustomerCenterManagementOption;
import com.revenuecat.purchases.paywalls.components.common.StateUpdateValue;
import com.rudderstack.android.ruddermetricsreporterandroid.internal.Connectivity;

import io.mockk.core.config.PropertiesLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;

public final class DefaultPlatform implements PropertiesLoader, BoundsHelper, CustomerCenterManagementOption, DropShadowRendererProvider, FlexibleTypeDeserializer, JavaPropertyInitializerEvaluator, LayerSnapshotImpl, NavMetadataKey, PackagePartProvider, SnapshotMutationPolicy, StateUpdateValue, Connectivity, Continuation, zzyh, Arrangement$HorizontalOrVertical, Internal$EnumLiteMap, com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap {
    /**
     * Set once by the constructor and read only by toString.
     */
    public final byte value;

    public static final DefaultPlatform variant0 = new DefaultPlatform((byte)0);
    public static final DefaultPlatform variant1 = new DefaultPlatform((byte)1);
    public static final DefaultPlatform variant2 = new DefaultPlatform((byte)2);
    public static final DefaultPlatform variant3 = new DefaultPlatform((byte)3);
    public static final DefaultPlatform variant4 = new DefaultPlatform((byte)4);
    public static final DefaultPlatform variant5 = new DefaultPlatform((byte)5);
    public static final DefaultPlatform variant6 = new DefaultPlatform((byte)6);
    public static final DefaultPlatform variant7 = new DefaultPlatform((byte)7);
    public static final DefaultPlatform variant8 = new DefaultPlatform((byte)8);
    public static final DefaultPlatform variant9 = new DefaultPlatform((byte)9);
    public static final DefaultPlatform variant10 = new DefaultPlatform((byte)10);
    public static final DefaultPlatform variant11 = new DefaultPlatform((byte)11);
    public static final DefaultPlatform variant12 = new DefaultPlatform((byte)12);
    public static final DefaultPlatform variant13 = new DefaultPlatform((byte)13);
    public static final DefaultPlatform variant14 = new DefaultPlatform((byte)14);
    public static final DefaultPlatform variant15 = new DefaultPlatform((byte)15);
    public static final DefaultPlatform variant16 = new DefaultPlatform((byte)16);
    public static final DefaultPlatform variant17 = new DefaultPlatform((byte)17);
    public static final DefaultPlatform variant18 = new DefaultPlatform((byte)18);
    public static final DefaultPlatform variant19 = new DefaultPlatform((byte)19);
    public static final DefaultPlatform variant20 = new DefaultPlatform((byte)20);
    public static final DefaultPlatform variant21 = new DefaultPlatform((byte)21);
    public static final DefaultPlatform variant22 = new DefaultPlatform((byte)22);

    public DefaultPlatform(byte b) {
        this.value = b;
    }

    @Override
    public void b() {
    }

    @Override
    public AbstractKotlinType c(ProtoBuf$Type unexpected, String rest, SimpleType superDescriptor, SimpleType expected) {
        // Throws before reading any argument, so every input, including nulls, gives the same
        // exception.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public float a() {
        // Returns zero for every instance, whatever its tag.
        return 0.0f;
    }

    /**
     * Returns the display area from getRectSize, widened to cover the navigation bar when the
     * activity is not in multi-window mode. The bar height comes from the platform dimen resource,
     * or is 0 when that resource is absent.
     */
    @Override
    public Rect d(Activity activity) {
        int navBarHeight;
        Point pt;

        Rect rect = new Rect();

        Display display = activity.getWindowManager().getDefaultDisplay();
        // Fills rect with the display size that excludes system decorations, which can be smaller
        // than the real size read below.
        display.getRectSize(rect);

        if (!activity.isInMultiWindowMode()) {
            pt = new Point();
            display.getRealSize(pt);

            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navBarHeight = resources.getDimensionPixelSize(identifier);
            } else {
                navBarHeight = 0;
            }

            // For example, a bottom of 1920 plus a 126-pixel bar equals a real height of 2046, so
            // bottom becomes 2046.
            int extendedBottom = rect.bottom + navBarHeight;
            if (extendedBottom == pt.y) {
                rect.bottom = extendedBottom;
            } else {
                // Tried only when the bottom test fails, so at most one edge is ever extended.
                int extendedRight = rect.right + navBarHeight;
                if (extendedRight == pt.x) {
                    rect.right = extendedRight;
                }
            }
        }
        return rect;
    }

    @Override
    public void e() {

    }


    @Override
    public Properties f() throws IOException {
        Properties properties = new Properties();
        // The root-level file wins over the package-level one; if neither resource exists, the
        // method returns an empty Properties without error.
        InputStream resourceAsStream = DefaultPlatform.class.getResourceAsStream("/mockk.properties");

        if (resourceAsStream == null) {
            resourceAsStream = DefaultPlatform.class.getResourceAsStream("/io/mockk/settings.properties");
        }
        if (resourceAsStream == null) {
            return properties;
        }

        try {
            properties.load(resourceAsStream);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable failure) {
            PaddingModifiers.closeFinally(resourceAsStream, failure);
            throw failure;
        }
        resourceAsStream.close();
        return properties;
    }

    @Override
    public BlurShadowPainter g(Shape shape, long size, LayoutDirection layoutDirection, DrawScope drawScope, BlurRadius blurRadius) {
        return new BlurShadowPainter(blurRadius, shape.a(size, layoutDirection, drawScope));
    }

    @Override
    public Object h(GraphicsLayer graphicsLayer, kotlin.coroutines.Continuation continuation) {
        // Completes without suspending: the continuation is ignored and the bitmap is returned
        // directly.
        return Bitmap.createBitmap(new LayerPicture(graphicsLayer));
    }


    @Override
    public void i(JavaField javaField, PropertyDescriptor propertyDescriptor) {
    }


    @Override
    public boolean j(Object obj, Object data) {
        // Reference equality, so two equal but distinct objects count as different.
        return obj == data;
    }


    @Override
    public EmptyList k(String name){
        // The shared empty list, whatever name is asked for.
        return EmptyList.INSTANCE;
    }


    @Override
    public void l(Density density, int size, int[] sizes, int[] output) {
        // Density is ignored and the last flag is always false, the same as m's left-to-right
        // case.
        Arrangements.placeCentered(size, sizes, output, false);
    }

    @Override
    public void m(Density density, int size, int[] sizes, LayoutDirection layoutDirection, int[] output) {
        // Any direction other than Ltr sets the last flag to true.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangements.placeCentered(size, sizes, output, false);
        } else {
            Arrangements.placeCentered(size, sizes, output, true);
        }
    }

    @Override
    public Object n(Task task) throws IOException {
        if (task.isSuccessful()) {
            // The cast assumes the task's result is a Bundle; any other result type throws
            // ClassCastException.
            return (Bundle) task.getResult();
        }

        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for the
        // "Rpc" tag.
        boolean loggable = Log.isLoggable("Rpc", 3);
        if (loggable) {
            String str = "Error making request: ";
            String valueOf = String.valueOf(task.getException());
            String concat = (valueOf.length() != 0) ? str.concat(valueOf) : new String(str);
            Log.d("Rpc", concat);
        }

        // Every failed task becomes an IOException with the message SERVICE_NOT_AVAILABLE and
        // keeps the task's exception as its cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public String o() {
        // The same fixed string for every instance, not derived from the tag.
        return "unknown";
    }

    @Override
    public String toString() {
        // Tags without a case here fall back to Object.toString.
        switch(this.value) {
            case 9: return "ReferentialEqualityPolicy";
            case 23: return "Arrangement#Center";
        }
        return super.toString();
    }
}
