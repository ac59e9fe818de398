/*
 * Holds the two icon resource ids and the badge text for one tab.
 */
package app.main;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public int selectedIcon;
    public int unselectedIcon;
    @NotNull
    public String badgeText;

    /**
     * Mask bits 2 and 4 reset the selected and unselected icon to 0; the boolean argument is not
     * stored.
     */
    public TabItem(boolean z, int i, int i2, String str, int i3) {
        int i4 = i3 & 2;
        i = i4 != 0 ? 0 : i;
        i2 = (i3 & 4) != 0 ? 0 : i2;
        // Mask bit 8 gives the badge text its default, empty.
        str = (i3 & 8) != 0 ? "" : str;
        Intrinsics.checkNotNullParameter(str, "readNum");
        this.selectedIcon = i;
        this.unselectedIcon = i2;
        this.badgeText = str;
    }

    public TabItem(boolean z, int i, int i2) {
        this(z, i, i2, null, 8);
    }

    /**
     * Mask 15 applies every default: both icons 0 and empty badge text.
     */
    public TabItem() {
        this(false, 0, 0, null, 15);
    }
}
