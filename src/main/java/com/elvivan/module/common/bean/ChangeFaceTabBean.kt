/*
 * Adapts a tab record to TabProvider: name is the title, and front_image and after_image give the
 * left and right icon URLs. Any of these can be null.
 */
package com.elvivan.module.common.bean

import tab.TabProvider

class ChangeFaceTabBean : TabProvider {

    var id: Long = 0
    var name: String? = null
    var type: Int = 0
    var front_image: String? = null
    var after_image: String? = null

    override fun getTabTitle(): String? {
        return name
    }

    override fun getTabLeftIconUrl(): String? {
        return front_image
    }

    override fun getTabRightIconUrl(): String? {
        return after_image
    }

}
