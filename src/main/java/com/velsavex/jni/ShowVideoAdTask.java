/*
 * Delegates to onVideoAdShow, which posts its own UI-thread task.
 */
package com.velsavex.jni;

final class ShowVideoAdTask implements Runnable {
    ShowVideoAdTask() {
    }

    public void run() {
        JNIHelper.onVideoAdShow();
    }
}
