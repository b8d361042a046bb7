/*
 * Holds one menu row's type together with its title string id and icon drawable id. equals and
 * hashCode use all three fields, so two items are equal exactly when the type and both ids match.
 */
package app.playermenu;

public final class MenuItem {
    public final MenuItemType type;
    public final int menuNameResource;
    public final int menuIconResource;

    /**
     * Arguments come in this order: type, then name resource id, then icon resource id.
     */
    public MenuItem(MenuItemType menuItemType, int i, int i2) {
        this.type = menuItemType;
        this.menuNameResource = i;
        this.menuIconResource = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        return this.type == menuItem.type && this.menuNameResource == menuItem.menuNameResource && this.menuIconResource == menuItem.menuIconResource;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over type, name id and icon id, in that order.
        return (((this.type.hashCode() * 31) + this.menuNameResource) * 31) + this.menuIconResource;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(type=");
        sb.append(this.type);
        sb.append(", menuNameResource=");
        sb.append(this.menuNameResource);
        sb.append(", menuIconResource=");
        return sb.append(this.menuIconResource).append(')').toString();
    }
}
