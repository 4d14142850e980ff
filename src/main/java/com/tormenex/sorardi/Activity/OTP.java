/*
 * Gives a login screen with phone number and code fields, plus a signup flow that sends a
 * subscription text message. The login button always opens TabScreen and finishes this activity,
 * so pressing back from the tabs does not return here. signupClicked opens a confirmation dialog.
 * Only its positive button calls sendSMS, which sends a fixed message through the default
 * SmsManager and reports the outcome with a toast.
 */
package com.tormenex.sorardi.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tormenex.sorardi.R;

public class OTP extends AppCompatActivity {

    private EditText phoneNumberEditText, otpEditText;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_layout);

        // Initialize views

        phoneNumberEditText = findViewById(R.id.phone_edit_text);
        otpEditText = findViewById(R.id.otp_edit_text);
        loginButton = findViewById(R.id.login_button);

        // Login button click listener
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = phoneNumberEditText.getText().toString();
                String otp = otpEditText.getText().toString();

                // Redirect to TabScreen
                Intent intent = new Intent(OTP.this, TabScreen.class);
                startActivity(intent);
                finish(); // Closes the OTP activity
            }
        });
    }

    /**
     * Public and takes a single View, which is the shape of a click handler. It only hands off to
     * showConfirmationDialog.
     */
    public void signupClicked(View view) {
        showConfirmationDialog();
    }

    private void showConfirmationDialog() {
        // show() returns at once, so nothing is sent here. The SMS goes out later, from the
        // positive button's callback. "No" has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Subscribe to eTone App")
                .setMessage("Do you want to subscribe to eTone App?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Send SMS
                        String phoneNumber = "5511";
                        // The destination and body are fixed, so the number typed into
                        // phoneNumberEditText plays no part in signup.
                        String message = "OK";

                        sendSMS(phoneNumber, message);
                    }
                })
                .setNegativeButton("No", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Sends one single-part text with no sent or delivery PendingIntents. The success toast
     * therefore only means sendTextMessage returned without throwing, not that the message
     * arrived. Any exception, such as a SecurityException when SMS permission is not granted, goes
     * to the failure toast instead.
     */
    private void sendSMS(String phoneNumber, String message) {
        try {
            // Create a SmsManager instance
            SmsManager smsManager = SmsManager.getDefault();

            // Send SMS message
            smsManager.sendTextMessage(phoneNumber, null, message, null, null);

            // Show success message
            Toast.makeText(this, "Thank you! You are successfully subscribed. Your OTP code is sent to your SMS box. Please wait.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Show error message
            Toast.makeText(this, "SMS failed, please try again later!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
