/*
 * Presents a MenuBuilder as an action bar. initForMenu derives the slot count and free pixel width
 * from the screen. flagActionItems then marks which visible items become buttons, and
 * updateMenuView makes the menu view's children and overflow button match those marks. getMenuView
 * inflates the view once and runs the first update. The overflow and submenu popups are
 * ActionMenuPopup instances that dismissPopups and onCloseMenu tear down. initForMenu has to run
 * before layout, because flagActionItems reads the slot and width values it sets.
 */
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

import android.os.Parcelable;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.ActionProvider;
import androidx.appcompat.widget.ActionMenuView;

import com.zenleria.vpn_connect_world.website.R;

import java.util.ArrayList;

/**
 * Lays menu items out in an action bar view with an overflow button. k decides which items become
 * actions, and g rebuilds the child views to match.
 */
public final class ActionMenuPresenter implements MenuPresenter {
   public final Context appContext;
   /**
    * Together with overflowIcon, this marks an icon waiting for the overflow button. The icon is
    * applied and cleared when initForMenu creates the button.
    */
   public boolean hasOverflowIcon;
   /**
    * When this is set, initForMenu leaves overflowAvailable unchanged instead of turning it on.
    */
   public boolean hasOverflowPresenter;
   /**
    * Pixels left for action buttons after the overflow button. It is set in initForMenu and is the
    * starting budget of every flagActionItems pass.
    */
   public int freeWidth;
   public final int itemLayoutRes;
   public Drawable overflowIcon;
   /**
    * Number of action slots for the current screen, from 2 to 5, set in initForMenu.
    */
   public int maxItemSlots;
   public final int overflowLayoutRes;
   public Context context;
   /**
    * Whether overflow is enabled. When it is, flagActionItems may hold back one slot for the
    * button and updateMenuView may show it.
    */
   public boolean overflowAvailable;
   public MenuView menuView;
   public MenuBuilder menu;
   /**
    * Reused on every flagActionItems pass as a map from group id to whether that group currently
    * holds an action item.
    */
   public final SparseBooleanArray openItemIds;
   public final NoOpStrategy dismissHelper;
   public OverflowMenuButton overflowButton;
   /**
    * Overflow open that has been posted to the menu view but has not run yet. While it is
    * non-null, showOverflowMenu refuses, and dismissPopups cancels it.
    */
   public OpenOverflowRunnable pendingOpen;
   /**
    * When set, any visible item with an expanded action view drops the slot count to zero in
    * flagActionItems.
    */
   public boolean reserveOverflow;
   /**
    * Half the display width in pixels, set by initForMenu and used as the base of freeWidth.
    */
   public int widthLimit;
   /**
    * Created on the first getItemView call and then shared by every item view.
    */
   public ActionMenuPopupCallback popupCallback;
   public final LayoutInflater inflater;
   public ActionMenuPopup actionPopup;
   public ActionMenuPopup subMenuPopup;
   public MenuPresenter.Callback callback;

   public ActionMenuPresenter(Context appContext) {
      this.appContext = appContext;
      this.inflater = LayoutInflater.from(appContext);
      // The same layout id inflates the menu view in getMenuView and is returned as this
      // presenter's id.
      this.overflowLayoutRes = R.layout.abc_action_menu_layout;
      this.itemLayoutRes = R.layout.abc_action_menu_item_layout;
      this.openItemIds = new SparseBooleanArray();
      this.dismissHelper = new NoOpStrategy(3, this);
   }

   @Override
   public final void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
      // Open popups are dismissed before the callback hears that the menu closed.
      this.dismissPopups();
      // dismissPopups never touches subMenuPopup, so the submenu popup is closed here separately.
      MenuPopupHelper popup = this.subMenuPopup;
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }

      MenuPresenter.Callback callback = this.callback;
      if (callback != null) {
         callback.onCloseMenu(closedMenu, allMenusAreClosing);
      }

   }

   /**
    * Reuses convertView when it is already an item view and inflates a new one otherwise. An
    * item's own action view is kept unless item.e() holds.
    */
   public final View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
      View itemView = item.getActionView();
      // A fresh or reused item view is used when the item has no action view of its own or that
      // view is collapsible.
      if (itemView == null || item.hasCollapsibleActionView()) {
         MenuView.ItemView itemHolder;
         if (convertView instanceof MenuView.ItemView) {
            itemHolder = (MenuView.ItemView)convertView;
         } else {
            itemHolder = (MenuView.ItemView)this.inflater.inflate(this.itemLayoutRes, parent, false);
         }

         itemHolder.initialize(item, 0);
         // The cast requires menuView to be an ActionMenuView. The item view invokes its item
         // through it when clicked.
         ActionMenuView invoker = (ActionMenuView)this.menuView;
         ((ActionMenuItemView)itemHolder).setItemInvoker(invoker);
         if (this.popupCallback == null) {
            this.popupCallback = new ActionMenuPopupCallback(this);
         }

         ((ActionMenuItemView)itemHolder).setPopupCallback(this.popupCallback);
         itemView = (View)itemHolder;
      }

      // Items with C set are hidden with GONE (8). All others are VISIBLE (0).
      boolean expanded = item.isActionViewExpanded();
      byte visibility = 0;
      if (expanded) {
         visibility = 8;
      }

      itemView.setVisibility(visibility);
      ActionMenuView menuParent = (ActionMenuView)parent;
      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      menuParent.getClass();
      // Layout params are replaced unless they are already the menu view's own type.
      if (!(layoutParams instanceof ActionMenuView.LayoutParams)) {
         // -2 is WRAP_CONTENT for both dimensions. Params of another type are converted so that
         // their width and height carry over.
         itemView.setLayoutParams(layoutParams == null ? new ActionMenuView.LayoutParams(-2, -2) : new ActionMenuView.LayoutParams(layoutParams));
      }

      return itemView;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
      if (subMenu.hasVisibleItems()) {
         SubMenuBuilder topSubMenu = subMenu;

         // Walks up to the submenu whose parent is the top menu, because only that submenu's item
         // has a button to anchor to.
         while(topSubMenu.getParentMenu() != this.menu) {
            topSubMenu = (SubMenuBuilder)topSubMenu.getParentMenu();
         }

         // The item of the top-level submenu is the one a button in menuView shows. Nested
         // submenus are therefore anchored to that button.
         MenuItemImpl item = (MenuItemImpl)topSubMenu.getItem();
         ViewGroup parent = (ViewGroup)this.menuView;
         View anchor = null;
         if (parent != null) {
            int childCount = parent.getChildCount();

            for(int index = 0; index < childCount; ++index) {
               View child = parent.getChildAt(index);
               // Children are matched to the item by identity, and only item views are checked.
               if (child instanceof MenuView.ItemView && ((MenuView.ItemView)child).getItemData() == item) {
                  anchor = child;
                  break;
               }
            }
         }

         // If no button shows the item, the submenu is not opened from here.
         if (anchor == null) {
            return false;
         } else {
            subMenu.getItem().getClass();
            int size = subMenu.size();
            boolean forceShowIcon = false;

            // Icons are shown for every entry if any visible entry has an icon.
            for(int index = 0; index < size; ++index) {
               MenuItem menuItem = subMenu.getItem(index);
               if (menuItem.isVisible() && menuItem.getIcon() != null) {
                  forceShowIcon = true;
                  break;
               }
            }

            // Each call builds a new popup and stores it as subMenuPopup. The item views' popup
            // callback then returns that popup.
            ActionMenuPopup popup = new ActionMenuPopup(this, this.context, subMenu, anchor);
            this.subMenuPopup = popup;
            popup.setForceShowIcon(forceShowIcon);

            MenuPopupHelper helper = this.subMenuPopup;
            // Opens only when not already showing. Without an anchor it logs and gives up.
            if (!helper.isShowing()) {
               if (!helper.tryShow()) {
                  Preconditions.throwArgument("MenuPopupHelper cannot be used without an anchor");
                  return false;
               }

            }

            // The callback hears about the submenu only after the popup is showing, or already
            // was.
            MenuPresenter.Callback callback = this.callback;
            if (callback != null) {
               callback.onOpenSubMenu(subMenu);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean flagActionItems() {
      // With no menu, both loops run zero times and the method still reports true.
      MenuBuilder menu = this.menu;
      ArrayList items;
      int itemCount;
      if (menu != null) {
         items = menu.getVisibleItems();
         itemCount = items.size();
      } else {
         itemCount = 0;
         items = null;
      }

      // Both budgets start from the values that initForMenu computed for the current screen.
      int maxActions = this.maxItemSlots;
      int widthRemaining = this.freeWidth;
      int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      ViewGroup parent = (ViewGroup)this.menuView;
      boolean hasOverflow = false;
      int requiredItems = 0;
      int requestedItems = 0;

      for(int index = 0; index < itemCount; ++index) {
         MenuItemImpl item = (MenuItemImpl)items.get(index);
         // Bit 2 marks an item that is always an action. Bit 1 marks an item that becomes an
         // action only if room remains. Anything else goes to overflow.
         int showAsAction = (item.requiresActionButton() ? 2 : 0) | (item.requestsActionButton() ? 1 : 0);
         if ((showAsAction & 2) == 2) {
            ++requiredItems;
         } else if ((showAsAction & 1) == 1) {
            ++requestedItems;
         } else {
            hasOverflow = true;
         }

         // With maxActions at 0, actionsLeft ends at or below zero, so no requested item gets a
         // slot unless its group already holds an action.
         if (this.reserveOverflow && item.isActionViewExpanded()) {
            maxActions = 0;
         }
      }

      // One slot goes to the overflow button when overflow is needed. Example: 4 slots, overflow
      // items present and 1 required item give 4 - 1 - 1 = 2 slots for requested items.
      int actionsLeft = (this.overflowAvailable && (hasOverflow || requestedItems + requiredItems > maxActions) ? maxActions - 1 : maxActions) - requiredItems;
      // When overflow is not available, no slot is held back. For example, 3 slots and 1 required
      // item leave 2 for requested items.
      SparseBooleanArray seenGroups = this.openItemIds;
      // Records the groups that already have an action item. It is cleared on every pass.
      seenGroups.clear();
      // Holds the width of the first item measured in this pass, required or requested, and fixes
      // how far the width may be overrun.
      int firstActionWidth = 0;

      for(int index = 0; index < itemCount; ++index) {
         MenuItemImpl item = (MenuItemImpl)items.get(index);
         int showAsAction = (item.requiresActionButton() ? 2 : 0) | (item.requestsActionButton() ? 1 : 0);
         boolean required = (showAsAction & 2) == 2;
         int groupId = item.getGroupId();
         // Required items always become actions, with no slot or width check. They still use up
         // width, so widthRemaining can already be negative before any requested item is tried.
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

            item.setIsActionButton(true);
         } else if ((showAsAction & 1) == 1) {
            // The lookup happens before this item is decided, so it reflects earlier items of the
            // group only.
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

               // Every earlier item of the group is demoted, required ones included. After this,
               // later items of the same group see false and need a free slot of their own.
               for(int previous = 0; previous < index; ++previous) {
                  MenuItemImpl other = (MenuItemImpl)items.get(previous);
                  if (other.getGroupId() == groupId) {
                     // Only items that were actions (x bit 32) give their slot back.
                     if (other.isActionButton()) {
                        ++actionsLeft;
                     }

                     other.setIsActionButton(false);
                  }
               }
            }

            // Only a requested item that succeeds uses up a slot, because required items were
            // subtracted from actionsLeft up front.
            if (isAction) {
               --actionsLeft;
            }

            item.setIsActionButton(isAction);
         } else {
            // Items that are neither required nor requested always go to overflow.
            item.setIsActionButton(false);
         }
      }

      return true;
   }

   @Override
   public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
      // False reports that this presenter did not collapse the item.
      return false;
   }

   /**
    * Cancelling a posted open returns true at once, without looking at actionPopup. Otherwise the
    * result is true whenever actionPopup is set, whether it is showing or not, and false when it
    * is not set. A pending open is kept when there is no menu view to cancel it on.
    */
   public final boolean dismissPopups() {
      OpenOverflowRunnable pending = this.pendingOpen;
      if (pending != null) {
         MenuView view = this.menuView;
         if (view != null) {
            ((View)view).removeCallbacks(pending);
            this.pendingOpen = null;
            return true;
         }
      }

      MenuPopupHelper popup = this.actionPopup;
      if (popup != null) {
         if (popup.isShowing()) {
            popup.dismiss();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
      // False reports that this presenter did not expand the item.
      return false;
   }

   /**
    * Only actionPopup counts, so a showing submenu popup does not make this true.
    */
   public final boolean isOverflowShowing() {
      MenuPopupHelper popup = this.actionPopup;
      boolean showing;
      if (popup != null && popup.isShowing()) {
         showing = true;
      } else {
         showing = false;
      }

      return showing;
   }

   @Override
   public final void updateMenuView(boolean cleared) {
      // Without a menu view, the matching of children to items is skipped entirely.
      ViewGroup parent = (ViewGroup)this.menuView;
      ArrayList nonActionItems = null;
      boolean showOverflow = false;
      if (parent != null) {
         MenuBuilder menu = this.menu;
         int childIndex;
         if (menu != null) {
            // The action marks are refreshed first so that the loop below reads current
            // isActionButton values.
            menu.flagActionItems();
            ArrayList visibleItems = this.menu.getVisibleItems();
            int size = visibleItems.size();
            childIndex = 0;

            for(int index = 0; index < size; ++index) {
               MenuItemImpl item = (MenuItemImpl)visibleItems.get(index);
               // Only action items (x bit 32) get child views, in menu order. The child already at
               // that index is offered for reuse.
               if (item.isActionButton()) {
                  // May be null past the last child, in which case getItemView inflates a new
                  // view.
                  View child = parent.getChildAt(childIndex);
                  MenuItemImpl oldItem = child instanceof MenuView.ItemView ? ((MenuView.ItemView)child).getItemData() : null;
                  View itemView = this.getItemView(item, child, parent);
                  // A view rebound to a different item drops its pressed state and jumps its
                  // drawable animations, so the old item's look does not carry over.
                  if (item != oldItem) {
                     itemView.setPressed(false);
                     itemView.jumpDrawablesToCurrentState();
                  }

                  // A different view is detached from any old parent and inserted at childIndex,
                  // which pushes the old child one place to the right. A later step of this loop
                  // or the cleanup loop then removes it.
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
      MenuBuilder menu = this.menu;
      if (menu != null) {
         menu.flagActionItems();
         ArrayList actionItems = menu.getActionItems();
         int size = actionItems.size();

         for(int index = 0; index < size; ++index) {
            ActionProvider provider = ((MenuItemImpl)actionItems.get(index)).getSupportActionProvider();
         }
      }

      MenuBuilder currentMenu = this.menu;
      if (currentMenu != null) {
         currentMenu.flagActionItems();
         nonActionItems = currentMenu.getNonActionItems();
      }

      // Overflow shows only when it is enabled and at least one item is not an action. For
      // example, two such items show the button, while a single expanded one does not.
      if (this.overflowAvailable && nonActionItems != null) {
         int size = nonActionItems.size();
         // A single overflow item with C set does not need the overflow button.
         if (size == 1) {
            showOverflow = !((MenuItemImpl)nonActionItems.get(0)).isActionViewExpanded();
         } else if (size > 0) {
            showOverflow = true;
         }
      }

      View overflow = this.overflowButton;
      if (showOverflow) {
         if (overflow == null) {
            this.overflowButton = new OverflowMenuButton(this, this.appContext);
         }

         ViewGroup overflowParent = (ViewGroup)this.overflowButton.getParent();
         // The button is added again only when it is not already a child of menuView. It uses the
         // menu view's overflow button layout params.
         if (overflowParent != this.menuView) {
            if (overflowParent != null) {
               overflowParent.removeView(this.overflowButton);
            }

            ViewGroup actionMenuView = (ActionMenuView)this.menuView;
            OverflowMenuButton button = this.overflowButton;
            actionMenuView.getClass();
            ActionMenuView.LayoutParams layoutParams = ((ActionMenuView)actionMenuView).generateOverflowButtonLayoutParams();
            layoutParams.isOverflowButton = true;
            actionMenuView.addView(button, layoutParams);
         }
      } else if (overflow != null) {
         ViewParent overflowParent = overflow.getParent();
         MenuView view = this.menuView;
         if (overflowParent == view) {
            ((ViewGroup)view).removeView(this.overflowButton);
         }
      }

      ((ActionMenuView)this.menuView).setOverflowReserved(this.overflowAvailable);
   }

   /**
    * Returns true only when an open was actually posted. It returns false when overflow is off,
    * the popup is already showing, the menu or view is missing, an open is already pending, or no
    * item overflows.
    */
   public final boolean showOverflowMenu() {
      // A non-null pendingOpen means an open is already posted, so a second one is refused.
      if (this.overflowAvailable && !this.isOverflowShowing() && this.menu != null && this.menuView != null && this.pendingOpen == null) {
         // The action marks are refreshed so that getNonActionItems reflects the current layout.
         this.menu.flagActionItems();
         if (!this.menu.getNonActionItems().isEmpty()) {
            // The popup is anchored to overflowButton and is built now, but it is shown only when
            // the posted runnable runs.
            ActionMenuPopup popup = new ActionMenuPopup(this, this.context, this.menu, this.overflowButton);
            // The popup opens from the view's message queue, not during this call.
            this.pendingOpen = new OpenOverflowRunnable(0, this, popup);
            ((View)this.menuView).post(this.pendingOpen);
            return true;
         }
      }

      return false;
   }

   @Override
   public final void initForMenu(Context context, MenuBuilder menu) {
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
         // Example: 480 x 800 dp matches none of these, since its width is under 500 and not over
         // 480, so it gets 3 slots. A 600 x 960 dp screen gets 4 because its width is at least
         // 500.
         if (widthDp >= 500 || widthDp > 640 && heightDp > 480 || widthDp > 480 && heightDp > 640) {
            slots = 4;
         } else if (widthDp >= 360) {
            slots = 3;
         } else {
            slots = 2;
         }
      } else {
         // Example: 891 x 411 dp landscape is wider than 600 dp, so it gets 5 slots even though
         // its smallest width is 411.
         slots = 5;
      }

      this.maxItemSlots = slots;
      // Example: a display 1080 pixels wide gives widthLimit 540, and an overflow button measured
      // at 144 pixels leaves a freeWidth of 396.
      int availableWidth = this.widthLimit;
      if (this.overflowAvailable) {
         if (this.overflowButton == null) {
            this.overflowButton = new OverflowMenuButton(this, this.appContext);
            // A waiting icon is applied only to a button created here. The flags are then cleared
            // so that it is not applied a second time.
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
         // Without overflow, the button reference is dropped and the whole half width is free for
         // actions.
         this.overflowButton = null;
      }

      this.freeWidth = availableWidth;
      float density = resources.getDisplayMetrics().density;
   }

   @Override
   public final void setCallback(MenuPresenter.Callback callback) {
      this.callback = callback;
   }

   // The action menu view, inflated into root on first use and bound to this presenter's menu.
   @Override
   public final MenuView getMenuView(ViewGroup root) {
      // The view is inflated only once, and later calls return the same view even when given a
      // different root.
      if (this.menuView == null) {
         this.menuView = (MenuView)this.inflater.inflate(this.overflowLayoutRes, root, false);
         this.menuView.initialize(this.menu);
         // The first update fills the new view with the current action items and the overflow
         // button.
         updateMenuView(true);
      }
      return this.menuView;
   }

   @Override
   public final int getId() {
      // Returns the overflow layout id, which also serves as this presenter's id.
      return this.overflowLayoutRes;
   }

   // Open popups are not restored, so there is no state to keep.
   @Override
   public final Parcelable onSaveInstanceState() {
      return null;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      // Nothing is read from state; restoring only closes any open or pending overflow popup.
      dismissPopups();
   }
}
