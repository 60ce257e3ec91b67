// Stand-in for XXPermissions (pre-10 API) com.hjq.permissions.OnPermission.
// Not served by the Maven registry here.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** all is false when only some of the requested permissions were granted. */
    void hasPermission(List<String> granted, boolean all);

    /** quick is true when a denied permission can no longer be asked for (denied for good). */
    void noPermission(List<String> denied, boolean quick);
}
