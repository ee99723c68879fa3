// Stand-in for UpdateAppUtils (app update dialog): keeps what it is given and shows a plain dialog
// naming the new version and its notes; it downloads nothing.
package util;

import android.app.Activity;
import android.app.AlertDialog;

public class UpdateAppUtils {
    public static final int CHECK_BY_VERSION_NAME = 1001;
    public static final int DOWNLOAD_BY_APP = 1003;

    private final Activity activity;
    private int checkBy;
    private int serverVersionCode;
    private String serverVersionName;
    private String apkPath;
    private boolean showNotification;
    private String updateInfo;
    private int downloadBy;
    private boolean force;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int code) {
        this.serverVersionCode = code;
        return this;
    }

    public UpdateAppUtils serverVersionName(String name) {
        this.serverVersionName = name;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils showNotification(boolean show) {
        this.showNotification = show;
        return this;
    }

    public UpdateAppUtils updateInfo(String info) {
        this.updateInfo = info;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils isForce(boolean force) {
        this.force = force;
        return this;
    }

    /**
     * The checkBy, version code, apk path, notification and download settings stored above have no
     * effect here: the dialog appears on every call, whereas UpdateAppUtils first compares the
     * server version with the installed app's.
     */
    public void update() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + serverVersionName)
                .setMessage(updateInfo)
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> dialog.dismiss());
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
