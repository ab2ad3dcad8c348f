/*
 * Holds the style of one item: an icon resource and its colour strings, with equality, hashing and
 * a readable dump over all five fields.
 */
package app.callbacks;

import app.validation.BidValidator;

import kotlin.jvm.internal.Intrinsics;

public final class TypeStyle {
    public final String btnBgColor;
    public final String btnTextColor;
    public final String circleBg;
    public final int iconRes;
    public final String iconColor;

    /**
     * The third string becomes btnBgColor, not a text colour. btnTextColor is not a parameter and
     * is always "#FFFFFF", so two styles can differ only in the other four fields.
     */
    public TypeStyle(int i, String str, String str2, String str3) {
        this.iconRes = i;
        this.iconColor = str;
        this.circleBg = str2;
        this.btnTextColor = "#FFFFFF";
        this.btnBgColor = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeStyle)) {
            return false;
        }
        TypeStyle typeStyle = (TypeStyle) obj;
        if (this.iconRes != typeStyle.iconRes) {
            return false;
        }
        // Strings are compared with Intrinsics.areEqual, so two null colours count as equal.
        if (!Intrinsics.areEqual(this.iconColor, typeStyle.iconColor) || !Intrinsics.areEqual(this.circleBg, typeStyle.circleBg) || !Intrinsics.areEqual(this.btnTextColor, typeStyle.btnTextColor) || !Intrinsics.areEqual(this.btnBgColor, typeStyle.btnBgColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order after iconRes, each step scaled by 31 through
        // BidValidator.hashCombine, and adds btnBgColor's hash last.
        return this.btnBgColor.hashCode() + BidValidator.hashCombine(this.btnTextColor, BidValidator.hashCombine(this.circleBg, BidValidator.hashCombine(this.iconColor, Integer.hashCode(this.iconRes) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeStyle(iconRes=");
        sb.append(this.iconRes);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", circleBg=");
        sb.append(this.circleBg);
        sb.append(", btnTextColor=");
        sb.append(this.btnTextColor);
        sb.append(", btnBgColor=");
        sb.append(this.btnBgColor);
        sb.append(")");
        return sb.toString();
    }
}
