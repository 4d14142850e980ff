/*
 * Polls a condition while draining the main looper, giving background threads real time between
 * polls.
 */
package com.tormenex.sorardi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the app's own time pass: the main looper's work and the app's background threads. */
final class AppTime {
    private AppTime() {
    }

    static void runUntil(String what, BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline of 20 s. done is checked before it, so a condition met on the last
        // pass still returns normally.
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
