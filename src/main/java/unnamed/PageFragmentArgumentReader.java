/*
 * Function0 bound to one PageFragment, whose kind, fixed at construction, selects one of eight
 * jobs for invoke. The jobs are a back press, finding or creating the page's dependency scope, and
 * reading the title, section link and two booleans from the fragment arguments. The other two
 * decide whether to hide the back button and assemble PageViewModelParams. Argument reads tolerate
 * a missing bundle by falling back to null, an empty string or false. Kinds outside 0 to 6 take
 * the default branch.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.global.guacamole.brand.BrandDescription;
import com.global.layout.views.page.PageFragment;
import com.global.layout.views.page.PageViewModelParams;
import com.global.navigation.links.SectionLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageFragmentArgumentReader implements Function0 {
    public final byte kind;
    public final PageFragment fragment;

    public PageFragmentArgumentReader(PageFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        // Shared false result for kinds 4 to 6, returned whenever the bundle, the key or the
        // condition is missing.
        Boolean valueOf = false;
        Object obj = null;
        PageFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PageFragment.Companion companion = PageFragment.Companion;
                ComponentActivity activity = fragment.getActivity();
                // Does nothing when the fragment has no activity or dispatcher, and returns Unit
                // either way.
                if (activity != null) {
                    BackPressDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.a;
            }
            case 1: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments = fragment.getArguments();
                // Null when the fragment has no arguments or the key was never stored.
                String string = arguments != null ? arguments.getString("SCOPE_ID_KEY") : null;
                if (string == null) {
                    // No stored scope id yet: derive one from the class name and instance hash and remember it.
                    string = TypeNameFormatter.getFullName(ReflectionAccess.factory.getOrCreateKotlinClass(PageFragment.class)) +
                            '@' +
                            fragment.hashCode();
                    // The id is stored only if an arguments bundle exists; without one it is
                    // rebuilt on every call, for example the formatted class name followed by
                    // "@12345" for a fragment whose hashCode is 12345.
                    Bundle arguments2 = fragment.getArguments();
                    if (arguments2 != null) {
                        arguments2.putString("SCOPE_ID_KEY", string);
                    }
                }
                Koin koin = fragment.getKoin();
                Qualifier2 qualifier2 = new Qualifier2("PageKoinScope");
                koin.getClass();
                CoreQualifiers coreQualifiers = koin.scopeRegistry;
                // Reusing an existing scope by id means repeated invokes return the same scope;
                // only a miss creates one, with the "PageKoinScope" qualifier and the fragment as
                // the third argument.
                DependencyScope dependencyScope =
                        coreQualifiers.getScopeOrNull(string);
                if (dependencyScope == null) {
                    dependencyScope =
                            coreQualifiers.createScope(
                                    string, qualifier2, fragment);
                }
                return dependencyScope;
            }
            case 2: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    obj = arguments3.getString("TITLE_KEY");
                }
                // A missing bundle or key gives an empty string rather than null.
                return obj == null ? "" : obj;
            }
            case 3: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments4 = fragment.getArguments();
                Object serializable =
                        arguments4 != null
                                ? arguments4.getSerializable("SECTION_LINK_KEY")
                                : null;
                // A stored value of any other type is treated as absent and gives null.
                return serializable instanceof SectionLink ? (SectionLink) serializable : null;
            }
            case 4: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments5 = fragment.getArguments();
                if (arguments5 != null) {
                    // Bundle.getBoolean yields false for an absent key, so only an explicitly
                    // stored true enables the logo.
                    valueOf = Boolean.valueOf(arguments5.getBoolean("SHOW_TOOLBAR_LOGO_KEY"));
                }
                return valueOf;
            }
            case 5: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments6 = fragment.getArguments();
                if (arguments6 != null) {
                    // Same rule as the logo flag: an absent key or bundle gives false.
                    valueOf = Boolean.valueOf(arguments6.getBoolean("FORCE_SHOW_BACK_BUTTON_KEY"));
                }
                return valueOf;
            }
            case 6: {
                Boolean bool = (Boolean) fragment.forceShowBackButtonDelegate.getValue();
                boolean forced = bool.booleanValue();
                // True only when the back button is not forced and the back stack is empty.
                if (!forced) {
                    // A missing activity or fragment manager also leaves the result false.
                    androidx.fragment.app.q activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                        if (supportFragmentManager != null && supportFragmentManager.L() == 0) {
                            valueOf = true;
                        }
                    }
                }
                return valueOf;
            }
            default: {
                PageFragment.Companion companion = PageFragment.Companion;
                Bundle arguments7 = fragment.getArguments();
                Object serializable2 =
                        arguments7 != null ? arguments7.getSerializable("brand_description") : null;
                // A missing or differently typed brand description is passed on as null.
                if (serializable2 instanceof BrandDescription) {
                    obj = (BrandDescription) serializable2;
                }
                // The other values come from the fragment's delegates, and the second constructor
                // argument is always false here.
                return MediaUtils.parametersOf(
                        new PageViewModelParams(
                                (SectionLink)
                                        fragment.sectionLinkDelegate.getValue(),
                                false,
                                (BrandDescription) obj,
                                (String)
                                        fragment.titleDelegate.getValue(),
                                ((Boolean)
                                                fragment.showToolbarLogoDelegate.getValue())
                                        .booleanValue(),
                                ((Boolean)
                                                fragment.hideBackButtonDelegate.getValue())
                                        .booleanValue()));
            }
        }
    }
}
