// Stand-in for XPopup (li-xiaojun) PopupInfo: the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean autoOpenSoftInput;
    public boolean isDestroyOnDismiss;
    public SimpleCallback xPopupCallback;
}
