/*
 * Immutable record of one category made of eight public final fields, set once by the constructor,
 * which refuses null for its four string fields. equals, hashCode and toString each cover all
 * eight fields, so two instances built from the same values behave alike as map keys or set
 * members.
 */
package app.category;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final int countStreamOn;
    public final int countTimeShiftOn;
    public final String download;
    public final String icon;
    public final String icon2;
    public final int id;
    public final String name;
    public final int sub;

    /**
     * A null download, icon, icon2 or name fails at its check, tested in that order, so the error
     * names the first null string; the int fields accept any value, including zero and negatives.
     */
    public Category(int countStreamOn, int countTimeShiftOn, String download, String icon, String icon2, int id, String name, int sub) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(icon2, "icon2");
        Intrinsics.checkNotNullParameter(name, "name");
        this.countStreamOn = countStreamOn;
        this.countTimeShiftOn = countTimeShiftOn;
        this.download = download;
        this.icon = icon;
        this.icon2 = icon2;
        this.id = id;
        this.name = name;
        this.sub = sub;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; because the
     * class is final, the instanceof test admits only other Category objects.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.countStreamOn != category.countStreamOn) {
            return false;
        }
        if (this.countTimeShiftOn != category.countTimeShiftOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.download, category.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, category.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon2, category.icon2)) {
            return false;
        }
        if (this.id != category.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (this.sub != category.sub) {
            return false;
        }
        return true;
    }

    /**
     * Folds exactly the fields equals compares, so equal objects hash alike: countStreamOn times
     * 31 plus countTimeShiftOn, times 31, then download, icon and icon2 through hashStep, plus id,
     * times 31, name through hashStep, plus sub.
     */
    public final int hashCode() {
        return StringBuilderHelper.hashStep(this.name, (StringBuilderHelper.hashStep(this.icon2, StringBuilderHelper.hashStep(this.icon, StringBuilderHelper.hashStep(this.download, ((this.countStreamOn * 31) + this.countTimeShiftOn) * 31, 31), 31), 31) + this.id) * 31, 31) + this.sub;
    }

    /**
     * Yields text such as Category(countStreamOn=3, countTimeShiftOn=0, ..., sub=2); the last
     * value and the closing parenthesis go through appendAndClose, whose result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(countStreamOn=");
        sb.append(this.countStreamOn);
        sb.append(", countTimeShiftOn=");
        sb.append(this.countTimeShiftOn);
        sb.append(", download=");
        sb.append(this.download);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", icon2=");
        sb.append(this.icon2);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sub=");
        return StringBuilderHelper.appendAndClose(sb, this.sub, ')');
    }
}
