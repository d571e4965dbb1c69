/*
 * Wraps a single WebView provider boundary object, supplied at construction and kept in a final
 * field.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewProviderAdapter {

  public final WebViewProviderBoundaryInterface boundary;

  public WebViewProviderAdapter(WebViewProviderBoundaryInterface boundary) {
    this.boundary = boundary;
  }
}
