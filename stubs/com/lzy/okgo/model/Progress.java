// Stand-in for OkGo (not on Maven Central).
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
