// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.callback;

import android.os.*;

import com.lzy.okgo.model.Progress;

import java.io.*;

/**
 * Unlike OkGo, a null dir or name gets no default download folder or URL-derived file name here.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String dir, name;

    public FileCallback(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File convertResponse(InputStream body, long length) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Handler main = new Handler(Looper.getMainLooper());
        long done = 0;
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = body.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                Progress progress = new Progress();
                progress.fraction = length > 0 ? (float) (done += n) / length : 0;
                main.post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
