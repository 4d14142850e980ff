/*
 * Binds each AudioItem to a row inflated from list_item_audio, filling artist name, crbt name and
 * code and wiring the row's play button. A click builds a new MediaPlayer for that row's audio URL
 * and starts playback once asynchronous preparation completes.
 */
package com.tormenex.sorardi.Adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenex.sorardi.Fragment.AudioItem;
import com.tormenex.sorardi.R;

import java.io.IOException;
import java.util.List;

public class AudioAdapter extends ArrayAdapter<AudioItem> {

    public AudioAdapter(Context context, List<AudioItem> audioItems) {
        // Resource id 0 is passed because getView inflates the row layout itself.
        super(context, 0, audioItems);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        AudioItem audioItem = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_audio, parent, false);
        }

        TextView artistName = convertView.findViewById(R.id.artist_name);
        TextView crbtName = convertView.findViewById(R.id.crbt_name);
        TextView code = convertView.findViewById(R.id.code);
        Button playButton = convertView.findViewById(R.id.play_button);

        artistName.setText(audioItem.getArtistName());
        crbtName.setText(audioItem.getCrbtName());
        code.setText(audioItem.getCode());

        // The listener is replaced on every bind and captures this call's audioItem, so a recycled
        // row plays the item now shown in it.
        playButton.setOnClickListener(v -> {
            // Plays this row's audio URL once the player has prepared it.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(audioItem.getAudioUrl());
                // start runs only after prepareAsync completes, which keeps the main thread free
                // while the stream is fetched.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If the data source is rejected, the error is only logged and nothing plays.
                e.printStackTrace();
            }
        });

        return convertView;
    }
}
