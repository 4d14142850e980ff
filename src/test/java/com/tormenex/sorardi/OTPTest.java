/*
 * Drives the OTP screen under Robolectric. The login button must open TabScreen and finish OTP.
 * The sign-up link's dialog must record the text "5511 OK" only after Yes and then show the
 * subscription toast.
 */
package com.tormenex.sorardi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.tormenex.sorardi.Activity.OTP;
import com.tormenex.sorardi.Activity.TabScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OTPTest {
    private OTP otp;

    @Before
    public void openOtp() {
        // RecordingSmsManager.sent is read statically, so it is cleared before each test to keep
        // one test's texts out of another's assertions.
        RecordingSmsManager.clear();
        otp = Robolectric.buildActivity(OTP.class).setup().get();
    }

    @Test
    public void loginOpensTabScreenAndClosesOtp() {
        otp.findViewById(R.id.login_button).performClick();

        assertEquals(TabScreen.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void signUpTextsOkTo5511OnYesAndNothingOnNo() {
        otp.findViewById(R.id.signup_link).performClick();
        // No is pressed first, so the empty list shows that the negative button sends nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), RecordingSmsManager.sent);

        otp.findViewById(R.id.signup_link).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted to the main looper before the sent list and the
        // toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("5511 OK"), RecordingSmsManager.sent);
        assertEquals("Thank you! You are successfully subscribed. Your OTP code is sent to your SMS box."
                + " Please wait.", ShadowToast.getTextOfLatestToast());
    }
}
