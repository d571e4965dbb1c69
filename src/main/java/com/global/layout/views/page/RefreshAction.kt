/*
 * Two refresh requests: scroll to an index, or dependency updates.
 */
package com.global.layout.views.page

sealed class RefreshAction {
  class Scroll(val index: Int) : RefreshAction()
  class DependencyUpdate(val updateDependencies: Map<String, Long?>) : RefreshAction()
}
