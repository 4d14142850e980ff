/*
 * Fetches a JSON list of tones from url_orthodox on an AsyncTask worker thread and shows them in a
 * ListView, with a progress bar until the fetch ends. onCreateView assigns listView and
 * progressBar before starting FetchTonesTask, whose main-thread callbacks toggle those two views
 * and then bind a new ToneAdapter over the parsed list. Each row builds a small HTML audio player
 * in its WebView from url_web plus the tone's path. Its subscribe button opens
 * showConfirmationDialog, whose Yes button calls sendSMS with the tone's category and code.
 */
package com.tormenex.sorardi.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tormenex.sorardi.Activity.Tone;
import com.tormenex.sorardi.Activity.UrlManager;
import com.tormenex.sorardi.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists orthodox tones fetched from url_orthodox, each with an inline audio player and a subscribe
 * button that confirms and then sends SMS.
 */
public class OrthodoxTonesFragment extends Fragment {
    /**
     * Only tags the permission request below; nothing in this class compares it against a result.
     */
    private static final int SMS_PERMISSION_REQUEST_CODE = 1;
    /**
     * Read once per fragment instance; url_web is prefixed to each tone's audio path in
     * ToneAdapter.
     */
    String url_web = UrlManager.getWebUrl();
    /**
     * Passed to FetchTonesTask.execute in onCreateView and read there as urls[0]; like url_web, it
     * is fixed when the fragment is constructed.
     */
    String url_orthodox = UrlManager.getOrthodoxUrl();
    /**
     * listView and progressBar are assigned in onCreateView and toggled by FetchTonesTask, so they
     * must be set before the task is executed.
     */
    private ListView listView;
    /**
     * Holds the adapter from the latest completed load; this class only writes it, and the
     * ListView keeps its own reference.
     */
    private ToneAdapter toneAdapter;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide views with ids listView and progressBar; a missing one leaves
        // its field null, and the task's callbacks then throw.
        View view = inflater.inflate(R.layout.ortodox_tones_fragment_layout, container, false);

        listView = view.findViewById(R.id.listView);
        progressBar = view.findViewById(R.id.progressBar);

        // Request SMS permission
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous and its result is not handled in this class, so the
            // fetch below starts either way. Without the permission, sendTextMessage throws and
            // sendSMS shows its failure toast.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.SEND_SMS}, SMS_PERMISSION_REQUEST_CODE);
        }

        // An AsyncTask runs only once, so a new one is built each time the view is created, and
        // every recreation fetches again.
        FetchTonesTask fetchTonesTask = new FetchTonesTask();
        // execute calls onPreExecute synchronously on this main thread before returning, so the
        // progress bar is already visible when the view is returned.
        fetchTonesTask.execute(url_orthodox);

        return view;
    }

    /**
     * Only "Yes" sends anything; "No" just dismisses.
     */
    private void showConfirmationDialog(Tone tone) {
        // requireContext throws IllegalStateException once the fragment is detached; this is
        // reached from a row click, while the list is on screen.
        new AlertDialog.Builder(requireContext())
                .setTitle("Welcome to eTone App")
                .setMessage("Do you need  " + tone.getRbtName() + " for Ringtone?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Category and code are read from the captured tone when Yes is pressed,
                        // not when the dialog was built.
                        String category = tone.getCategory();
                        String toneCode = tone.getRbtCode();
                        sendSMS(category,toneCode);
                    }
                })
                .setNegativeButton("No", null)
                .setIcon(R.drawable.soraradi)
                .show();
    }

    /**
     * Sends two texts to "822": the registration code first, then the tone code. Categories
     * "protestant", "orthodox" and "manzuma" (case-sensitive) get "A1", every other category gets
     * "A"; an orthodox tone with code X sends "A1" then X. A null category throws inside the try
     * and shows the failure toast.
     */
    private void sendSMS(String category,String toneCode) {
        try {
            // getDefault returns the manager for the device's default SMS subscription.
            SmsManager smsManager = SmsManager.getDefault();
            String registrationCode = "A";

            // Whitespace counts as well: a category of "orthodox " with a trailing space fails
            // every test and gets "A".
            if (category.equals("protestant") || category.equals("orthodox") || category.equals("manzuma")) {
                registrationCode = "A1";
            }

            // No sent or delivery intents are given, so the success toast only means both sends
            // returned without throwing.
            smsManager.sendTextMessage("822", null, registrationCode, null, null);
            // Runs only if the first send returned normally; if the first throws, the tone code is
            // never sent and the failure toast appears instead.
            smsManager.sendTextMessage("822", null, toneCode, null, null);
            Toast.makeText(getContext(), "Subscribed to tone " + toneCode, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "SMS failed, please try again later!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Backs the ListView with the fetched list; the positions given to getView and getItem index
     * straight into it.
     */
    private class ToneAdapter extends ArrayAdapter<Tone> {
        ToneAdapter(ArrayList<Tone> tones) {
            // onPostExecute builds the adapter only while the fragment is attached, so
            // requireContext does not throw.
            super(requireContext(), R.layout.orthodox_list_item_layout, tones);
        }


        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row keeps its WebView, so settings are reapplied and the player page
            // reloaded on every bind.
            if (convertView == null) {
                // Inflating with the parent but attachToRoot false gives the row the ListView's
                // layout params and leaves attaching to the ListView.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.orthodox_list_item_layout, parent, false);
            }

            Tone tone = getItem(position);

            if (tone != null) {
                // The row layout must contain all four of these ids; otherwise findViewById
                // returns null and the calls below throw.
                WebView webView = convertView.findViewById(R.id.webView);
                TextView rbtNameTextView = convertView.findViewById(R.id.rbtNameTextView);
                TextView artistNameTextView = convertView.findViewById(R.id.artistNameTextView);
                TextView rbtCodeTextView = convertView.findViewById(R.id.rbtCodeTextView);

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Lets media start without a tap inside the page; the audio element has no
                // autoplay attribute, so playback still begins from its controls.
                webSettings.setMediaPlaybackRequiresUserGesture(false);

                // Construct the audio URL
                String audioUrl = url_web +  tone.getAudioUrlPath();

                // Embed the audio file into a WebView with a controller
                String mediaPlayerHtml = "<audio controls src=\"" + TextUtils.htmlEncode(audioUrl) + "\" style=\"width: 100%;\"></audio>";
                // The src above joins url_web and the path with no separator: a url_web without a
                // trailing slash and a path "a.mp3" run together, so exactly one side must supply
                // the slash.
                webView.setBackgroundColor(Color.argb(0, 0, 0, 0));  // Make WebView background transparent
                // With a null base URL, relative paths cannot resolve, so url_web plus the audio
                // path must form an absolute URL. htmlEncode turns quotes and & into entities so
                // the URL stays inside the src attribute.
                webView.loadDataWithBaseURL(null, mediaPlayerHtml, "text/html", "utf-8", null);

                // Populate other Views
                rbtNameTextView.setText("RBT Name: " + tone.getRbtName());
                // Concatenation turns a null field into the text "null", so a missing artist shows
                // "Artist: null".
                artistNameTextView.setText("Artist: " + tone.getArtistName());
                rbtCodeTextView.setText("RBT Code: " + tone.getRbtCode());
            }


            // Set on every bind so a recycled row drops the listener of its previous position; the
            // tone is looked up again at click time.
            Button subscribeButton = convertView.findViewById(R.id.subscribeButton);
            // Bound outside the null check, so a row whose tone is null still gets a listener, and
            // that listener then does nothing.
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tone tone = getItem(position);
                    if (tone != null) {
                        showConfirmationDialog(tone);
                    }
                }
            });

            return convertView;
        }
    }


    /**
     * onPreExecute and onPostExecute run on the main thread, doInBackground on a worker thread.
     */
    private class FetchTonesTask extends AsyncTask<String, Void, ArrayList<Tone>> {
        /**
         * Written only in doInBackground on the worker thread and read in onPostExecute; AsyncTask
         * makes the background thread's writes visible to onPostExecute.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs before doInBackground starts, so the list stays hidden for the whole fetch.
            progressBar.setVisibility(View.VISIBLE);  // Show progress bar
            listView.setVisibility(View.GONE);        // Hide list view while loading
        }

        @Override
        protected ArrayList<Tone> doInBackground(String... urls) {
            // Any failure (connection, HTTP error status, bad JSON, missing key) is caught and the
            // tones parsed before it are returned, so a bad element mid-array keeps only the
            // earlier tones and a total failure shows an empty list; either way onPostExecute
            // says that loading failed.
            ArrayList<Tone> tones = new ArrayList<>();
            HttpURLConnection urlConnection = null;
            try {
                // Only the first argument is used; onCreateView always passes exactly one URL.
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // No charset is given, so InputStreamReader uses the platform default, which is
                // UTF-8 on Android.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                StringBuilder result = new StringBuilder();
                String line;
                // readLine drops line breaks; that is harmless here because JSON newlines outside
                // strings are only whitespace.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }

                // Closed before parsing, so the stream is released while the JSON is built from
                // the collected text.
                reader.close();

                // Expects a top-level object holding a "jsondata" array; every key below is
                // required on each element, and getString also accepts numbers as text.
                JSONObject jsonObject = new JSONObject(result.toString());
                // getJSONArray throws JSONException when the key is absent or its value is not an
                // array, which counts as a total failure.
                JSONArray jsonArray = jsonObject.getJSONArray("jsondata");

                // An empty array is not a failure: the loop never runs, failed stays false, and an
                // empty list shows with no toast.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws here and stops the loop; the tones before index
                    // i are kept.
                    JSONObject toneObject = jsonArray.getJSONObject(i);

                    // Argument order must match the Tone constructor's parameter order.
                    Tone tone = new Tone(
                            toneObject.getString("tone_id"),
                            toneObject.getString("company_id"),
                            toneObject.getString("rbt_name"),
                            toneObject.getString("rbt_code"),
                            toneObject.getString("artist_name"),
                            toneObject.getString("audio_url_path"),
                            toneObject.getString("category"),
                            toneObject.getString("language"),
                            toneObject.getString("status"),
                            toneObject.getString("uploaded_date")
                    );

                    // Appending each tone as soon as it parses is what lets a later failure keep
                    // the earlier tones.
                    tones.add(tone);
                }

            } catch (Exception e) {
                failed = true;
                e.printStackTrace();
            } finally {
                // Releases the connection, and with it the reader's stream when reading failed.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // Never null, so ToneAdapter always receives a list, possibly empty.
            return tones;
        }

        @Override
        protected void onPostExecute(ArrayList<Tone> tones) {
            super.onPostExecute(tones);
            // The fragment has no screen to show the tones on once it left before the fetch ended.
            if (!isAdded()) {
                // Returning here also skips the failure toast, and toneAdapter keeps its previous
                // value.
                return;
            }
            progressBar.setVisibility(View.GONE);     // Hide progress bar
            listView.setVisibility(View.VISIBLE);     // Show list view after loading

            // A fresh adapter replaces any earlier one on each completed load.
            toneAdapter = new ToneAdapter(tones);
            // setAdapter swaps in the new rows at once; getView then runs for each visible
            // position.
            listView.setAdapter(toneAdapter);
            if (failed) {
                // Shown after the list is bound, so any partial results are already on screen
                // beneath the toast.
                Toast.makeText(getContext(), "Loading tones failed, please try again later!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
