/*
 * Parcelable record of one log line shown in a list: time, title, url, token, request, response,
 * status and elapsed time. createdAt is also the list item's unique id. writeToParcel and the
 * Parcel constructor must keep the same order: a long, seven strings, then a long.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogEntry implements Parcelable, ListItem {

    /**
     * Milliseconds at construction, returned by getUniqueId, so two entries made in the same
     * millisecond share an id.
     */
    private long createdAt;

    String time;

    String title;

    String url;

    String token;

    String request;

    String response;

    String status;

    long timeElapsed;

    /**
     * All strings stay null here, so LogItemViewHolder shows such an entry as the empty
     * placeholder, because time is empty.
     */
    public LogEntry() {
        createdAt = System.currentTimeMillis();
    }

    /**
     * Builds an analytics entry. url, token and request are "", so the view hides the network
     * sections. The track type's name becomes the status, and timeElapsed stays 0.
     */
    public LogEntry(AdobeAnalyticsTracker.TrackType type, String title, String response) {
        // Day/month/year with 24-hour time, in the default locale and time zone.
        final DateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        final Date date = new Date();
        createdAt = date.getTime();
        this.time = dateFormatter.format(date);
        this.title = title;
        this.url = "";
        this.token = "";
        this.request = "";
        this.status = type.name();
        this.response = response;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * field.
     */
    private LogEntry(Parcel in) {
        this.createdAt = in.readLong();
        this.time = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.token = in.readString();
        this.request = in.readString();
        this.status = in.readString();
        this.response = in.readString();
        this.timeElapsed = in.readLong();
    }

    public static final Creator<LogEntry> CREATOR = new Creator<LogEntry>() {
        @Override
        public LogEntry createFromParcel(Parcel in) {
            return new LogEntry(in);
        }

        @Override
        public LogEntry[] newArray(int size) {
            return new LogEntry[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createdAt);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(token);
        dest.writeString(request);
        dest.writeString(status);
        dest.writeString(response);
        dest.writeLong(timeElapsed);
    }

    @Override
    public long getUniqueId() {
        return createdAt;
    }

    @Override
    public ListItemType getViewType() {
        return ListItemType.ING_LOG_ITEM;
    }
}
