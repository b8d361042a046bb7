/*
 * Immutable record of a sub-category with an id, name, flag and languageId; the constructor
 * refuses null strings, and equals, hashCode and toString all cover the same four fields.
 */
package app.category;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategory {
    public final int id;
    public final String flag;
    public final int languageId;
    public final String name;

    /**
     * Arguments come as id, name, flag, languageId, so name precedes flag here even though flag is
     * declared first.
     */
    public SubCategory(int id, String name, String flag, int languageId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.languageId = languageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCategory)) {
            return false;
        }
        SubCategory subCategory = (SubCategory) obj;
        if (this.id != subCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, subCategory.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, subCategory.flag)) {
            return false;
        }
        if (this.languageId != subCategory.languageId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id times 31, passes name and then flag through hashStep, and adds languageId
        // last, using the same fields that equals checks.
        return StringBuilderHelper.hashStep(this.flag, StringBuilderHelper.hashStep(this.name, this.id * 31, 31), 31) + this.languageId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubCategory(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", languageId=");
        return StringBuilderHelper.appendAndClose(sb, this.languageId, ')');
    }
}
