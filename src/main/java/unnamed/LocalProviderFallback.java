/*
 * Returns a value chosen by the byte kind fixed at construction, so one class serves many
 * no-argument callbacks. Kinds 0 through 11 throw IllegalStateException naming a design-system
 * Local that has no provider. Kinds 12 to 14 return Unit and 15 returns true. Kinds 16 to 22
 * forward to TriggerDataStoreProvider$Companion, 23 and 24 build settings objects with every
 * argument defaulted, and 25 to 28 make a new MapBackedSet. Any other kind returns UriAction.b().
 * Kind is the only state, so calls never affect each other.
 */
package unnamed;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.actions.UriAction;
import com.global.design_system.theme.Spacing;
import com.global.design_system.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalProviderFallback implements Function0 {
   /**
    * Set once in the constructor and read on every invoke. Any byte outside 0 to 28, negatives
    * included, reaches the default branch.
    */
   public final byte kind;

   public LocalProviderFallback(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte k = this.kind;
      switch (k) {
         // None of kinds 0 through 11 return. Each fails at once with a message pointing to
         // DesignSystemTheme.
         case 0: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalCardSpacing not provided, use DesignSystemTheme");
         }
         case 1: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalPageLayoutSpacing not provided, use DesignSystemTheme");
         }
         case 2: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalShadows not provided, use DesignSystemTheme");
         }
         case 3: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalRadius not provided, use DesignSystemTheme");
         }
         case 4: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalWindowSizeClass not provided, use DesignSystemTheme");
         }
         case 5: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalCardRadius not provided, use DesignSystemTheme");
         }
         case 6: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalStroke not provided, use DesignSystemTheme");
         }
         case 7: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalCardStroke not provided, use DesignSystemTheme");
         }
         case 8: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalAutomotiveSizeCategory not provided, use DesignSystemTheme");
         }
         case 9: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalColors not provided, use DesignSystemTheme");
         }
         case 10: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalGradients not provided, use DesignSystemTheme");
         }
         case 11: {
            Spacing spacing = ThemeKt.automotiveSpacing;
            throw new IllegalStateException("LocalFonts not provided, use DesignSystemTheme");
         }
         case 12:
            return Unit.INSTANCE;
         case 13:
            return Unit.INSTANCE;
         case 14:
            return Unit.INSTANCE;
         case 15: {
            androidx.room.x.a_2 companion = androidx.room.x.i;
            return true;
         }
         // Kinds 16 through 22 each return whatever one TriggerDataStoreProvider$Companion method
         // returns, called with no arguments on each invoke.
         case 16:
            return TriggerDataStoreProvider$Companion.e();
         case 17:
            return TriggerDataStoreProvider$Companion.i();
         case 18:
            return TriggerDataStoreProvider$Companion.h();
         case 19:
            return TriggerDataStoreProvider$Companion.g();
         case 20:
            return TriggerDataStoreProvider$Companion.d();
         case 21:
            return TriggerDataStoreProvider$Companion.c();
         case 22:
            return TriggerDataStoreProvider$Companion.j();
         case 23:
            // Fifteen nulls plus the mask 32767, which is 2^15 − 1 with one bit per parameter,
            // make the Kotlin default-argument constructor use the default for all fifteen
            // parameters.
            return new SettingsState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
         case 24:
            // Same scheme with fourteen parameters: 16383 is 2^14 − 1, so every field of the
            // snapshot takes its default.
            return new SettingsSnapshot(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
         // Kinds 25 through 28 construct a new MapBackedSet on every call, so two invocations
         // never hand out the same set.
         case 25: {
            int value = BehaviorSubjectHolder.value;
            return new MapBackedSet();
         }
         case 26: {
            int value = BehaviorSubjectHolder.value;
            return new MapBackedSet();
         }
         case 27:
            return new MapBackedSet();
         case 28:
            return new MapBackedSet();
         default:
            return UriAction.b();
      }
   }
}
