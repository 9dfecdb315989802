// Stand-in for AndroidAutoSize (me.jessyan.autosize): an activity that implements it is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
