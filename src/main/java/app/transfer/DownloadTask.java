/*
 * Carries the settings of one download as public mutable fields, all set together by the
 * constructor: source URL, request headers, overwrite choice, speed factor, notification choice,
 * and target file and name.
 */
package app.transfer;

import java.io.File;
import java.util.Map;

public class DownloadTask {

    public String url;

    public Map<String, String> headers;

    public boolean overwrite;

    public float speed = 1f;

    public boolean showNotification;

    public File file;

    public String fileName;

    public DownloadTask(String url, Map<String, String> headers, boolean overwrite, float speed, boolean showNotification, File file, String fileName) {
        this.url = url;
        this.headers = headers;
        this.overwrite = overwrite;
        this.speed = speed;
        this.showNotification = showNotification;
        this.file = file;
        this.fileName = fileName;
    }
}
