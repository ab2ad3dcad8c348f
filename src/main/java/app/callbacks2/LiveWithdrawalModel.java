/*
 * Immutable value object holding a name, an amount and a time-ago text, each a String checked for
 * null at construction. equals, hashCode and toString all use the same three fields, so instances
 * built from equal strings compare equal and produce the same hash.
 */
package app.callbacks2;

import app.validation.BidValidator;

import kotlin.jvm.internal.Intrinsics;

public final class LiveWithdrawalModel {

    public final String name;

    public final String amount;

    public final String timeAgo;

    public LiveWithdrawalModel(String name, String amount, String timeAgo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(timeAgo, "timeAgo");
        this.name = name;
        this.amount = amount;
        this.timeAgo = timeAgo;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Multiplies name's hash by 31, passes it to BidValidator.hashCombine with amount and 31,
        // then adds timeAgo's hash to the result.
        return this.timeAgo.hashCode() + BidValidator.hashCombine(this.amount, this.name.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "LiveWithdrawalModel(name=" + this.name + ", amount=" + this.amount + ", timeAgo=" + this.timeAgo + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and for any other type, because instanceof is false for both.
        if (!(obj instanceof LiveWithdrawalModel)) {
            return false;
        }
        LiveWithdrawalModel other = (LiveWithdrawalModel) obj;
        // Intrinsics.areEqual gives null-safe equality, though the constructor already rejects
        // null fields.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeAgo, other.timeAgo);
    }
}
