/*
 * Marks a loading row; every instance shares one fixed diff id.
 */
package biz.selmedex.sfa.ui.model

import biz.selmedex.sfa.interfaces.DisplayableItem

class LoadingUIModel() : DisplayableItem {

    override fun getDIffUtilId() = "LoadingUIModel"
}
