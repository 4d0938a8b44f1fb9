// Stand-in for the maker's framework (stark.common.basic): runtime permissions. The request is
// granted when the app already holds every permission, and denied otherwise.
package stark.common.basic.utils;

import android.content.pm.PackageManager;

public class StkPermissionHelper {
    public interface ACallback {
        void onGranted();

        void onDenied(boolean shouldReq);
    }

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The text that tells the user why; this stand-in asks nobody, so it isn't shown. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (FileUtil.app().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(false);
                return;
            }
        }
        callback.onGranted();
    }
}
