// Stand-in for the TitleBar library (not served here): the click listener. Java, as the app's
// overrides take the title bar both as TitleBar and as TitleBar?, which only a Java parameter allows.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
