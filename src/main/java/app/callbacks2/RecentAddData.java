/*
 * Immutable record holding a user name, an amount and an elapsed-time label, all as strings, with
 * value-based equality, hashing and a readable string form.
 */
package app.callbacks2;

import app.validation.BidValidator;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAddData {

    public final String userName;
    public final String amount;
    public final String timeAgo;


    /**
     * Each argument is null-checked and the constructor throws on the first null, so hashCode can
     * call methods on the fields without guards.
     */
    public RecentAddData(String userName, String amount, String timeAgo) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(timeAgo, "timeAgo");
        this.userName = userName;
        this.amount = amount;
        this.timeAgo = timeAgo;
    }


    /**
     * Two records are equal only when all three strings match. Null or any other type fails the
     * instanceof test and returns false.
     */
    public final boolean equals(Object o) {


        if (this == o) return true;

        if (!(o instanceof RecentAddData)) return false;

        RecentAddData other = (RecentAddData) o;

        String otherUserName = other.userName;

        if (!Intrinsics.areEqual(this.userName, otherUserName)) return false;

        if (!Intrinsics.areEqual(this.amount, other.amount)) return false;

        if (!Intrinsics.areEqual(this.timeAgo, other.timeAgo)) return false;

        return true;


    }


    /**
     * Starts from userName's hash times 31, merges amount through BidValidator.hashCombine, then
     * adds timeAgo's hash, so all three fields take part.
     */
    public final int hashCode() {

        int hash = this.userName.hashCode();

        hash = BidValidator.hashCombine(this.amount, hash * 31, 31);

        return this.timeAgo.hashCode() + hash;


    }


    /**
     * Example: userName "a", amount "10", timeAgo "5m" gives RecentAddData(userName=a, amount=10,
     * timeAgo=5m).
     */
    public final String toString() {

        StringBuilder sb = new StringBuilder("RecentAddData(userName=");

        sb.append(this.userName);

        sb.append(", amount=");

        sb.append(this.amount);

        sb.append(", timeAgo=");

        sb.append(this.timeAgo);

        sb.append(")");

        return sb.toString();


    }
}
