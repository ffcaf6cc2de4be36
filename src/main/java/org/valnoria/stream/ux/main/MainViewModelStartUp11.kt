package org.valnoria.stream.ux.main

import org.valnoria.mobile.about.util.AppUpdateResult

/**
 * Shared callback: [classId] 0 handles the app update check result, any other id selects the given nav item.
 */
class MainViewModelStartUp11(private val model: MainViewModel, private val classId: Int) : (Any?) -> Unit {
  override operator fun invoke(p1: Any?) {
    // Id 0 expects an AppUpdateResult and any other id expects a NavItem. Another argument type
    // throws ClassCastException.
    when (classId) {
      0 -> when (p1 as AppUpdateResult) {
                        // REQUIRED, UNAVAILABLE_API_VERSION and UNAVAILABLE_DATE set
                        // terminateAppFlow to true. AVAILABLE and UNAVAILABLE_INTERNET leave it
                        // untouched.
                        AppUpdateResult.REQUIRED -> model.terminateAppFlow.value = true
                        AppUpdateResult.AVAILABLE -> {}
                        AppUpdateResult.UNAVAILABLE_INTERNET -> {}
                        AppUpdateResult.UNAVAILABLE_API_VERSION -> model.terminateAppFlow.value = true
                        AppUpdateResult.UNAVAILABLE_DATE -> model.terminateAppFlow.value = true
                    }
      else -> model.onNavBarItemSelected(p1 as NavItem, null)
    }
  }
}
