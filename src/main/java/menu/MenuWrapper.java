/*
 * Keeps one wrapper MenuItem per b_2 item in wrappedItems, which is created on first use, and
 * returns any other item unchanged. wrapSubMenu returns its argument as given. The remove methods
 * drop stored entries by group or by id, and clearWrappers empties both stores.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import menu.c_2;
import l0.b_2;
import t.h_2;

public abstract class MenuWrapper {
    public final Context context;
    public h_2 wrappedItems;
    public h_2 wrappedSubMenus;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof b_2) {
            b_2 supportMenuItem = (b_2) menuItem;
            if (wrappedItems == null) {
                wrappedItems = new h_2();
            }
            // A wrapper that get returns is handed back as is; otherwise a new c_2 is created and
            // put in with the item as key so later calls can reuse it.
            MenuItem menuItemWrapper = (MenuItem) wrappedItems.get(supportMenuItem);
            if (menuItemWrapper == null) {
                menuItemWrapper = new c_2(context, supportMenuItem);
                wrappedItems.put(supportMenuItem, menuItemWrapper);
            }
            return menuItemWrapper;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    public final void clearWrappers() {
        h_2 items = this.wrappedItems;
        if (items != null) {
            items.clear();
        }
        h_2 subMenus = this.wrappedSubMenus;
        if (subMenus != null) {
            subMenus.clear();
        }
    }

    public final void removeGroup(int groupId) {
        if (wrappedItems == null) {
            return;
        }

        // i advances only when the entry does not match; on a match k(i) is called and i stays
        // put, so every entry in the group is handled.
        for (int i = 0; i < wrappedItems.size(); ) {
            b_2 item = (b_2) wrappedItems.i(i);
            if (item.getGroupId() == groupId) {
                wrappedItems.k(i);
            } else {
                i++;
            }
        }
    }

    public final void removeItem(int id) {
        if (wrappedItems == null) {
            return;
        }

        for (int i = 0; i < wrappedItems.size(); ) {
            b_2 item = (b_2) wrappedItems.i(i);
            if (item.getItemId() == id) {
                wrappedItems.k(i);
                // Stops at the first entry with this id, unlike removeGroup.
                break;
            } else {
                i++;
            }
        }
    }

}
