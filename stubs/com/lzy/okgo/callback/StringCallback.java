// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.callback;

import java.io.InputStream;
import java.util.Scanner;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(InputStream body, long length) {
        // Always decodes as UTF-8 here, ignoring any charset the response declares.
        Scanner scanner = new Scanner(body, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
