package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.zenleria.vpn_connect_world.website.R;

import java.util.ArrayList;

/**
 * Lays menu items out in an action bar view with an overflow button. k decides which items become
 * actions, and g rebuilds the child views to match.
 */
public final class g4 implements l94 {
   public final Context appContext;
   public boolean hasOverflowIcon;
   public boolean hasOverflowPresenter;
   public int freeWidth;
   public final int itemLayoutRes;
   public Drawable overflowIcon;
   public int maxItemSlots;
   public final int overflowLayoutRes;
   public Context context;
   public boolean overflowAvailable;
   public n94 menuView;
   public v84 menu;
   public final SparseBooleanArray openItemIds;
   public final NoOpStrategy dismissHelper;
   public f4 overflowButton;
   public e4 pendingOpen;
   public boolean reserveOverflow;
   public int widthLimit;
   public d4 popupCallback;
   public final LayoutInflater inflater;
   public c4 actionPopup;
   public c4 subMenuPopup;
   public k94 callback;

   public g4(Context appContext) {
      this.appContext = appContext;
      this.inflater = LayoutInflater.from(appContext);
      this.overflowLayoutRes = R.layout.abc_action_menu_layout;
      this.itemLayoutRes = R.layout.abc_action_menu_item_layout;
      this.openItemIds = new SparseBooleanArray();
      this.dismissHelper = new NoOpStrategy(3, this);
   }

   @Override
   public final void b(v84 closedMenu, boolean allMenusAreClosing) {
      // Open popups are dismissed before the callback hears that the menu closed.
      this.dismissPopups();
      f94 popup = this.subMenuPopup;
      if (popup != null && popup.b()) {
         popup.i.dismiss();
      }

      k94 callback = this.callback;
      if (callback != null) {
         callback.b(closedMenu, allMenusAreClosing);
      }

   }

   /**
    * Reuses convertView when it is already an item view and inflates a new one otherwise. An
    * item's own action view is kept unless item.e() holds.
    */
   public final View getItemView(y84 item, View convertView, ViewGroup parent) {
      View itemView = item.getActionView();
      if (itemView == null || item.e()) {
         m94 itemHolder;
         if (convertView instanceof m94) {
            itemHolder = (m94)convertView;
         } else {
            itemHolder = (m94)this.inflater.inflate(this.itemLayoutRes, parent, false);
         }

         itemHolder.a(item);
         ActionMenuView invoker = (ActionMenuView)this.menuView;
         ((ActionMenuItemView)itemHolder).setItemInvoker(invoker);
         if (this.popupCallback == null) {
            this.popupCallback = new d4(this);
         }

         ((ActionMenuItemView)itemHolder).setPopupCallback(this.popupCallback);
         itemView = (View)itemHolder;
      }

      // Items with C set are hidden with GONE (8). All others are VISIBLE (0).
      boolean expanded = item.C;
      byte visibility = 0;
      if (expanded) {
         visibility = 8;
      }

      itemView.setVisibility(visibility);
      ActionMenuView menuParent = (ActionMenuView)parent;
      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      menuParent.getClass();
      // Layout params are replaced unless they are already the menu view's own type.
      if (!(layoutParams instanceof i4)) {
         itemView.setLayoutParams(ActionMenuView.j(layoutParams));
      }

      return itemView;
   }

   @Override
   public final boolean j(lp6 subMenu) {
      if (subMenu.hasVisibleItems()) {
         lp6 topSubMenu = subMenu;

         // Walks up to the submenu whose parent is the top menu, because only that submenu's item
         // has a button to anchor to.
         while(topSubMenu.z != this.menu) {
            topSubMenu = (lp6)topSubMenu.z;
         }

         y84 item = topSubMenu.A;
         ViewGroup parent = (ViewGroup)this.menuView;
         View anchor = null;
         if (parent != null) {
            int childCount = parent.getChildCount();

            for(int index = 0; index < childCount; ++index) {
               View child = parent.getChildAt(index);
               if (child instanceof m94 && ((m94)child).getItemData() == item) {
                  anchor = child;
                  break;
               }
            }
         }

         // If no button shows the item, the submenu is not opened from here.
         if (anchor == null) {
            return false;
         } else {
            subMenu.A.getClass();
            int size = subMenu.f.size();
            boolean forceShowIcon = false;

            // Icons are shown for every entry if any visible entry has an icon.
            for(int index = 0; index < size; ++index) {
               MenuItem menuItem = subMenu.getItem(index);
               if (menuItem.isVisible() && menuItem.getIcon() != null) {
                  forceShowIcon = true;
                  break;
               }
            }

            c4 popup = new c4(this, this.context, subMenu, anchor);
            this.subMenuPopup = popup;
            popup.g = forceShowIcon;
            d94 popupMenu = popup.i;
            if (popupMenu != null) {
               popupMenu.o(forceShowIcon);
            }

            f94 helper = this.subMenuPopup;
            // Opens only when not already showing. Without an anchor it logs and gives up.
            if (!helper.b()) {
               if (helper.e == null) {
                  Logger2.error("MenuPopupHelper cannot be used without an anchor");
                  return false;
               }

               helper.d(0, 0, false, false);
            }

            k94 callback = this.callback;
            if (callback != null) {
               callback.p(subMenu);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean k() {
      v84 menu = this.menu;
      ArrayList items;
      int itemCount;
      if (menu != null) {
         items = menu.l();
         itemCount = items.size();
      } else {
         itemCount = 0;
         items = null;
      }

      int maxActions = this.maxItemSlots;
      int widthRemaining = this.freeWidth;
      int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      ViewGroup parent = (ViewGroup)this.menuView;
      boolean hasOverflow = false;
      int requiredItems = 0;
      int requestedItems = 0;

      for(int index = 0; index < itemCount; ++index) {
         y84 item = (y84)items.get(index);
         // Bit 2 marks an item that is always an action. Bit 1 marks an item that becomes an
         // action only if room remains. Anything else goes to overflow.
         int showAsAction = item.y;
         if ((showAsAction & 2) == 2) {
            ++requiredItems;
         } else if ((showAsAction & 1) == 1) {
            ++requestedItems;
         } else {
            hasOverflow = true;
         }

         if (this.reserveOverflow && item.C) {
            maxActions = 0;
         }
      }

      // One slot goes to the overflow button when overflow is needed. Example: 4 slots, overflow
      // items present and 1 required item give 4 - 1 - 1 = 2 slots for requested items.
      int actionsLeft = (this.overflowAvailable && (hasOverflow || requestedItems + requiredItems > maxActions) ? maxActions - 1 : maxActions) - requiredItems;
      SparseBooleanArray seenGroups = this.openItemIds;
      // Records the groups that already have an action item. It is cleared on every pass.
      seenGroups.clear();
      int firstActionWidth = 0;

      for(int index = 0; index < itemCount; ++index) {
         y84 item = (y84)items.get(index);
         int showAsAction = item.y;
         boolean required = (showAsAction & 2) == 2;
         int groupId = item.b;
         if (required) {
            View view = this.getItemView(item, null, parent);
            // A measure spec of size 0 and mode UNSPECIFIED gives each view its natural width.
            view.measure(measureSpec, measureSpec);
            int measuredWidth = view.getMeasuredWidth();
            widthRemaining -= measuredWidth;
            if (firstActionWidth == 0) {
               firstActionWidth = measuredWidth;
            }

            if (groupId != 0) {
               seenGroups.put(groupId, true);
            }

            item.f(true);
         } else if ((showAsAction & 1) == 1) {
            boolean inGroup = seenGroups.get(groupId);
            // A requested item may go beyond the slot count when its group already has an action,
            // but never once the width is used up.
            boolean isAction = (actionsLeft > 0 || inGroup) && widthRemaining > 0;
            if (isAction) {
               View view = this.getItemView(item, null, parent);
               view.measure(measureSpec, measureSpec);
               int measuredWidth = view.getMeasuredWidth();
               widthRemaining -= measuredWidth;
               if (firstActionWidth == 0) {
                  firstActionWidth = measuredWidth;
               }

               // Overrun is allowed up to one first-action width. Example: freeWidth 300 and items
               // 120 wide: the third leaves -60, and -60 + 120 > 0 keeps it; a fourth fails
               // because -60 is not > 0.
               isAction &= widthRemaining + firstActionWidth > 0;
            }

            if (isAction && groupId != 0) {
               seenGroups.put(groupId, true);
            } else if (inGroup) {
               // the group no longer fits, so earlier items of it leave the action bar too
               seenGroups.put(groupId, false);

               for(int previous = 0; previous < index; ++previous) {
                  y84 other = (y84)items.get(previous);
                  if (other.b == groupId) {
                     // Only items that were actions (x bit 32) give their slot back.
                     if ((other.x & 32) == 32) {
                        ++actionsLeft;
                     }

                     other.f(false);
                  }
               }
            }

            if (isAction) {
               --actionsLeft;
            }

            item.f(isAction);
         } else {
            item.f(false);
         }
      }

      return true;
   }

   @Override
   public final boolean d(y84 item) {
      return false;
   }

   public final boolean dismissPopups() {
      e4 pending = this.pendingOpen;
      if (pending != null) {
         n94 view = this.menuView;
         if (view != null) {
            ((View)view).removeCallbacks(pending);
            this.pendingOpen = null;
            return true;
         }
      }

      f94 popup = this.actionPopup;
      if (popup != null) {
         if (popup.b()) {
            popup.i.dismiss();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean f(y84 item) {
      return false;
   }

   public final boolean isOverflowShowing() {
      f94 popup = this.actionPopup;
      boolean showing;
      if (popup != null && popup.b()) {
         showing = true;
      } else {
         showing = false;
      }

      return showing;
   }

   @Override
   public final void g() {
      ViewGroup parent = (ViewGroup)this.menuView;
      ArrayList nonActionItems = null;
      boolean showOverflow = false;
      if (parent != null) {
         v84 menu = this.menu;
         int childIndex;
         if (menu != null) {
            menu.i();
            ArrayList visibleItems = this.menu.l();
            int size = visibleItems.size();
            childIndex = 0;

            for(int index = 0; index < size; ++index) {
               y84 item = (y84)visibleItems.get(index);
               // Only action items (x bit 32) get child views, in menu order. The child already at
               // that index is offered for reuse.
               if ((item.x & 32) == 32) {
                  View child = parent.getChildAt(childIndex);
                  y84 oldItem = child instanceof m94 ? ((m94)child).getItemData() : null;
                  View itemView = this.getItemView(item, child, parent);
                  // A view rebound to a different item drops its pressed state and jumps its
                  // drawable animations, so the old item's look does not carry over.
                  if (item != oldItem) {
                     itemView.setPressed(false);
                     itemView.jumpDrawablesToCurrentState();
                  }

                  if (itemView != child) {
                     ViewGroup oldParent = (ViewGroup)itemView.getParent();
                     if (oldParent != null) {
                        oldParent.removeView(itemView);
                     }

                     ((ViewGroup)this.menuView).addView(itemView, childIndex);
                  }

                  ++childIndex;
               }
            }
         } else {
            childIndex = 0;
         }

         // Leftover children after the action items are removed, all except the overflow button.
         while(childIndex < parent.getChildCount()) {
            if (parent.getChildAt(childIndex) == this.overflowButton) {
               ++childIndex;
            } else {
               parent.removeViewAt(childIndex);
            }
         }
      }

      ((View)this.menuView).requestLayout();
      v84 menu = this.menu;
      if (menu != null) {
         menu.i();
         ArrayList actionItems = menu.i;
         int size = actionItems.size();

         for(int index = 0; index < size; ++index) {
            z84 provider = ((y84)actionItems.get(index)).A;
         }
      }

      v84 currentMenu = this.menu;
      if (currentMenu != null) {
         currentMenu.i();
         nonActionItems = currentMenu.j;
      }

      if (this.overflowAvailable && nonActionItems != null) {
         int size = nonActionItems.size();
         // A single overflow item with C set does not need the overflow button.
         if (size == 1) {
            showOverflow = !((y84)nonActionItems.get(0)).C;
         } else if (size > 0) {
            showOverflow = true;
         }
      }

      View overflow = this.overflowButton;
      if (showOverflow) {
         if (overflow == null) {
            this.overflowButton = new f4(this, this.appContext);
         }

         ViewGroup overflowParent = (ViewGroup)this.overflowButton.getParent();
         if (overflowParent != this.menuView) {
            if (overflowParent != null) {
               overflowParent.removeView(this.overflowButton);
            }

            ViewGroup actionMenuView = (ActionMenuView)this.menuView;
            f4 button = this.overflowButton;
            actionMenuView.getClass();
            i4 layoutParams = ActionMenuView.i();
            layoutParams.a = true;
            actionMenuView.addView(button, layoutParams);
         }
      } else if (overflow != null) {
         ViewParent overflowParent = overflow.getParent();
         n94 view = this.menuView;
         if (overflowParent == view) {
            ((ViewGroup)view).removeView(this.overflowButton);
         }
      }

      ((ActionMenuView)this.menuView).setOverflowReserved(this.overflowAvailable);
   }

   public final boolean showOverflowMenu() {
      // A non-null pendingOpen means an open is already posted, so a second one is refused.
      if (this.overflowAvailable && !this.isOverflowShowing() && this.menu != null && this.menuView != null && this.pendingOpen == null) {
         this.menu.i();
         if (!this.menu.j.isEmpty()) {
            c4 popup = new c4(this, this.context, this.menu, this.overflowButton);
            // The popup opens from the view's message queue, not during this call.
            this.pendingOpen = new e4(0, this, popup);
            ((View)this.menuView).post(this.pendingOpen);
            return true;
         }
      }

      return false;
   }

   @Override
   public final void i(Context context, v84 menu) {
      this.context = context;
      LayoutInflater.from(context);
      this.menu = menu;
      Resources resources = context.getResources();
      // Overflow is enabled unless hasOverflowPresenter is set.
      if (!this.hasOverflowPresenter) {
         this.overflowAvailable = true;
      }

      // Half the screen width in pixels.
      this.widthLimit = context.getResources().getDisplayMetrics().widthPixels / 2;
      Configuration configuration = context.getResources().getConfiguration();
      int widthDp = configuration.screenWidthDp;
      int heightDp = configuration.screenHeightDp;
      int smallestWidthDp = configuration.smallestScreenWidthDp;
      int slots;
      // Screens wider than 600 dp, or with a smallest width over 600 dp, get 5 slots. Example: 411
      // x 891 dp has width < 500 but at least 360, so it gets 3 slots; 540 dp wide gets 4.
      if (smallestWidthDp <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
         if (widthDp >= 500 || widthDp > 640 && heightDp > 480 || widthDp > 480 && heightDp > 640) {
            slots = 4;
         } else if (widthDp >= 360) {
            slots = 3;
         } else {
            slots = 2;
         }
      } else {
         slots = 5;
      }

      this.maxItemSlots = slots;
      int availableWidth = this.widthLimit;
      if (this.overflowAvailable) {
         if (this.overflowButton == null) {
            this.overflowButton = new f4(this, this.appContext);
            if (this.hasOverflowIcon) {
               this.overflowButton.setImageDrawable(this.overflowIcon);
               this.overflowIcon = null;
               this.hasOverflowIcon = false;
            }

            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            this.overflowButton.measure(measureSpec, measureSpec);
         }

         // freeWidth excludes the overflow button, which is measured once, when it is created.
         availableWidth -= this.overflowButton.getMeasuredWidth();
      } else {
         this.overflowButton = null;
      }

      this.freeWidth = availableWidth;
      float density = resources.getDisplayMetrics().density;
   }

   @Override
   public final void e(k94 callback) {
      throw null;
   }
}
