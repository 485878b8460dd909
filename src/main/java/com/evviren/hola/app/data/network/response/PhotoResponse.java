/*
 * A user photo as the server sends it: id, file name, full and display URLs, upload and deletion
 * flags, and the viewer's own reaction to it, which the screens change in place. Parcelable, so a
 * list of photos can travel to the photo slider in an Intent.
 */
package com.evviren.hola.app.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoResponse implements Parcelable {

    private String id;
    private String filename;
    private String url;
    private String displayUrl;
    /**
     * Null when the server did not say; screens treat only true as uploaded.
     */
    private Boolean uploaded;
    private Boolean deleted;
    /**
     * The viewer's reaction type, or null when the viewer has not reacted.
     */
    private String reaction;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PhotoResponse(Parcel in) {
        id = in.readString();
        filename = in.readString();
        url = in.readString();
        displayUrl = in.readString();
        uploaded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reaction = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public Boolean getUploaded() {
        return uploaded;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(filename);
        dest.writeString(url);
        dest.writeString(displayUrl);
        dest.writeValue(uploaded);
        dest.writeValue(deleted);
        dest.writeString(reaction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoResponse> CREATOR = new Creator<PhotoResponse>() {
        @Override
        public PhotoResponse createFromParcel(Parcel in) {
            return new PhotoResponse(in);
        }

        @Override
        public PhotoResponse[] newArray(int size) {
            return new PhotoResponse[size];
        }
    };
}
