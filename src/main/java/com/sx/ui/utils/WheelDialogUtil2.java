/*
 * Declares an empty class with no fields or methods.
 */
package com.sx.ui.utils;

public class WheelDialogUtil2 {}
