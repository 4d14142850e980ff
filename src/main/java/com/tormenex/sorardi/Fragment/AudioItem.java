package com.tormenex.sorardi.Fragment;

/**
 * Value holder for one audio row. Fields are set only in the constructor and have no setters;
 * AudioAdapter plays getAudioUrl when the row's play button is clicked.
 */
public class AudioItem {
    private String artistName;
    private String crbtName;
    private String code;
    private String audioUrl;

    public AudioItem(String artistName, String crbtName, String code, String audioUrl) {
        this.artistName = artistName;
        this.crbtName = crbtName;
        this.code = code;
        this.audioUrl = audioUrl;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getCrbtName() {
        return crbtName;
    }

    public String getCode() {
        return code;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
