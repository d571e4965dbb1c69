/*
 * WebView start-up result that stores the blocking and async start-up location lists it is given,
 * and reads the UI-thread time from the boundary interface on every call.
 */
package unnamed;

import androidx.webkit.StartUpLocation;
import androidx.webkit.WebViewStartUpResult;

import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpResultImpl implements WebViewStartUpResult {
    final List blockingStartUpLocationsArg;
    public final WebViewStartUpResultBoundaryInterface boundaryInterface;
    /**
     * The m-prefixed fields and the *Arg fields point at the same ArrayList objects, so a change
     * the caller makes to those lists after construction shows up through both fields.
     */
    private final List<StartUpLocation> mBlockingStartUpLocations;
    private final List<StartUpLocation> mAsyncStartUpLocations;
    final List asyncStartUpLocationsArg;

    public StartUpResultImpl(ArrayList arrayList, ArrayList arrayList2, WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface) {
        blockingStartUpLocationsArg = arrayList;
        asyncStartUpLocationsArg = arrayList2;
        boundaryInterface = webViewStartUpResultBoundaryInterface;
        mBlockingStartUpLocations = arrayList;
        mAsyncStartUpLocations = arrayList2;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return boundaryInterface.getTotalTimeInUiThreadMillis();
    }
}
