// Stand-in for Qimei's internal string helper (named as LaunchStateTracker calls it): a builder starting with a text.
package com.tencent.qimei.a;

public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
