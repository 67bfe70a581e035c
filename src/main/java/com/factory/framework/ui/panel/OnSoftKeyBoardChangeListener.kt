package com.factory.framework.ui.panel

// 输入面板状态监听
interface OnSoftKeyBoardChangeListener {
    //输入面板状态改变，isShow键盘是否可见，softKeyBoardHeight键盘高度
    fun onKeyBoardStateChange(isShow: Boolean, softKeyBoardHeight: Int)
}
