package com.tormenex.sorardi;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

/** Keeps every text that the app sends, in order, as "destination text"; or fails each send. */
@Implements(SmsManager.class)
public class RecordingSmsManager extends ShadowSmsManager {
    static final List<String> sent = new ArrayList<>();
    static RuntimeException failure;

    static void clear() {
        sent.clear();
        failure = null;
    }

    @Override
    @Implementation
    protected void sendTextMessage(String destinationAddress, String scAddress, String text,
                                   PendingIntent sentIntent, PendingIntent deliveryIntent) {
        if (failure != null) {
            throw failure;
        }
        sent.add(destinationAddress + " " + text);
    }
}
