package com.factory.freeper.main.event

/**
 * 首页菜单样式已修改. Holds no data; subscribers read the saved style again.
 */
class MenuEvent
