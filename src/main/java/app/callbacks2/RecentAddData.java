package app.callbacks2;

import i5.d_2;
import o4.a_2;

/**
 * Holds three display strings. equals, hashCode and toString all cover the same three fields.
 */
public final class RecentAddData {

    public final String userName;
    public final String amount;
    public final String timeAgo;


    public RecentAddData(String userName, String amount, String timeAgo) {
        d_2.m(userName, "userName");
        d_2.m(amount, "amount");
        d_2.m(timeAgo, "timeAgo");
        this.userName = userName;
        this.amount = amount;
        this.timeAgo = timeAgo;
    }


    public final boolean equals(Object o) {


        if (this == o) return true;

        // Any failing check returns false at once. True comes only after all three pass.
        if (!(o instanceof RecentAddData)) return false;

        RecentAddData other = (RecentAddData) o;

        String otherUserName = other.userName;

        if (!d_2.b(this.userName, otherUserName)) return false;

        if (!d_2.b(this.amount, other.amount)) return false;

        if (!d_2.b(this.timeAgo, other.timeAgo)) return false;

        return true;


    }


    /**
     * Calls hashCode() directly on userName and timeAgo, so a null in either throws
     * NullPointerException.
     */
    public final int hashCode() {

        int hash = this.userName.hashCode();

        hash = a_2.c(this.amount, hash * 31, 31);

        return this.timeAgo.hashCode() + hash;


    }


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
