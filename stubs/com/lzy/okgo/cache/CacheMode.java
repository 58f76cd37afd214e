// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
