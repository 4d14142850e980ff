/*
 * Holds one tone record as ten strings fixed at construction. There are only getters and no
 * setters, so a Tone never changes after it is built. Every value, identifiers and upload date
 * included, is kept exactly as passed, with no parsing or checks.
 */
package com.tormenex.sorardi.Activity;

public class Tone {
    private String toneId;
    private String companyId;
    private String rbtName;
    private String rbtCode;
    private String artistName;
    private String audioUrlPath;
    private String category;
    private String language;
    private String status;
    private String uploadedDate;

    /**
     * All parameters are Strings in this fixed order. Swapping two neighbours, such as rbtName and
     * rbtCode, still compiles and silently stores each value in the other's field.
     */
    public Tone(String toneId, String companyId, String rbtName, String rbtCode, String artistName,
                String audioUrlPath, String category, String language, String status, String uploadedDate) {
        this.toneId = toneId;
        this.companyId = companyId;
        this.rbtName = rbtName;
        this.rbtCode = rbtCode;
        this.artistName = artistName;
        this.audioUrlPath = audioUrlPath;
        this.category = category;
        this.language = language;
        this.status = status;
        this.uploadedDate = uploadedDate;
    }

    // Getters
    public String getToneId() {
        return toneId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getRbtName() {
        return rbtName;
    }

    public String getRbtCode() {
        return rbtCode;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getAudioUrlPath() {
        return audioUrlPath;
    }

    public String getCategory() {
        return category;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getUploadedDate() {
        return uploadedDate;
    }
}
