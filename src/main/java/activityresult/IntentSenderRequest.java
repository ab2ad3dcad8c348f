/*
 * Bundles an IntentSender with an optional fill-in Intent and the flag mask and flag values to
 * apply when it is sent. It can be flattened into a Parcel.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new android.support.v4.media.ParcelCreator(11);
    public final int flagMask;
    public final int flagValues;
    public final Intent fillInIntent;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagMask, int flagValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagMask = flagMask;
        this.flagValues = flagValues;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the order sender, fill-in Intent, mask, values, and whatever
        // reads this Parcel must use the same order.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagMask);
        dest.writeInt(this.flagValues);
    }
}
