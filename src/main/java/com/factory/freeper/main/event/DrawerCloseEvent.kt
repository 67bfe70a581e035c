package com.factory.freeper.main.event

/**
 * 关闭首页侧边栏. Holds no data.
 */
class DrawerCloseEvent
