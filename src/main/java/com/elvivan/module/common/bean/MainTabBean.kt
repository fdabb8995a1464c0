// A bottom tab of the main screen.
package com.elvivan.module.common.bean

class MainTabBean(val tabLottie: Int, val tabIdName: String, val tabName: String, var tabIsChecked: Boolean)
