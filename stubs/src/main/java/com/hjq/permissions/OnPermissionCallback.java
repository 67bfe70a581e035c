// Stand-in for XXPermissions (com.hjq.permissions): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some (all == false) or all of the asked permissions were granted. */
    void onGranted(List<String> permissions, boolean all);

    /** These were refused; never == true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
