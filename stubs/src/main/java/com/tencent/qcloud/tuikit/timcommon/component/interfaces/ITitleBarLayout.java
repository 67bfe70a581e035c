// Stand-in for Tencent TIMCommon's ITitleBarLayout (upstream UI-kit module).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
    enum Position { LEFT, MIDDLE, RIGHT }

    void setTitle(String title, Position position);
}
