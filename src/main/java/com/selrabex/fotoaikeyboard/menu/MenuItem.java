package com.selrabex.fotoaikeyboard.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * One keyboard menu entry: NORMAL (icon plus title) or ON_OFF (icon, title and an enabled/disabled
 * indicator).
 */
public final class MenuItem {
    public final String name;
    public final int menuId;
    public final MenuItemType type;

    public final boolean isBigMenu;
    /**
     * Only set by the ON_OFF constructor, where it holds the preference key; stays null for NORMAL
     * items.
     */
    public String value;
    public boolean enabled;

    /**
     * <h1> Creating Menus </h1>.
     * Parameterized constructor to initialize this MenuItem object
     * @param name it is meant for Menu Name
     * @param menuId it is meant for Menu icon
     * @param isBigMenu determines whether the large or small menu layout is used
     */
    public MenuItem(String name, int menuId, boolean isBigMenu) {
        Intrinsics.checkNotNullParameter(name, "stName");
        this.name = name;
        this.menuId = menuId;
        // NORMAL items leave value null and enabled false.
        this.type = MenuItemType.NORMAL;
        this.isBigMenu = isBigMenu;
    }

    /**
     * <h1>Creating On/Off menu item</h1>
     * Parameterized constructor <code>MenuItem</code> to initialize this MenuItem object
     *
     * @param name it is meant for Menu Name
     * @param menuId it is meant for Menu icon
     * @param value preference key of the enabled state
     * @param isChecked default enabled state
     */
    public MenuItem(String name, int menuId, String value, boolean isChecked) {

        Intrinsics.checkNotNullParameter(name, "stName");
        this.name = name;
        this.menuId = menuId;
        this.type = MenuItemType.ON_OFF;
        // ON_OFF items always use the big-menu layout, whatever the caller wants.
        this.isBigMenu = true;
        this.value = value;
        // Only the default; the shown state is read from the preference store under value when
        // bound.
        this.enabled = isChecked;

    }

}
