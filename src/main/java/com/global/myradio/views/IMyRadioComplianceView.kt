package com.global.myradio.views

import com.global.guacamole.mvp.IListenableView
import com.global.guacamole.mvp.IView

/** The My Radio welcome (compliance) prompt as its presenter sees it. */
interface IMyRadioComplianceView : IView, IListenableView<MyRadioComplianceViewListener> {
    fun startWebPage(url: String, title: String, brandId: Int)
    fun dismiss()
}
