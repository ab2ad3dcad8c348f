/*
 * Holds the result code and optional Intent returned by a launched activity. It writes them into a
 * Parcel so that ActivityResultRegistry can keep a pending result in a Bundle and rebuild it later
 * through the Parcel constructor.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new android.support.v4.media.ParcelCreator(10);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final String toString() {
        StringBuilder sbAppend = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // A code of -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED, matching Android's
        // Activity constants; any other code, such as 5, prints as its number.
        sbAppend.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sbAppend.append(", data=");
        sbAppend.append(this.data);
        sbAppend.append('}');
        return sbAppend.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 marker is written before the Intent so that a null data value survives the round
        // trip. The Parcel constructor reads the fields back in this exact order.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        this.data = in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in);
    }
}
