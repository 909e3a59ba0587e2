/*
 * Bridges a dialog that shows a submenu to the menu model and the list presenter. Clicks run the
 * chosen adapter item. Dismissing the dialog tells the presenter that all menus are closing. A
 * close from the menu side dismisses the dialog in return. The dialog, menu and presenter fields
 * are assigned from outside and must be set before any callback runs; onKey reads dialog without a
 * null check.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
      DialogInterface.OnDismissListener, MenuPresenterCallback {
   public MenuDialog dialog;
   public SubMenuModel menu;
   public MenuListPresenter presenter;

   /**
    * Dismisses only when every menu is closing or the closed menu is this one, so closing some
    * other submenu leaves the dialog open.
    */
   @Override
   public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing) {
      if (allMenusAreClosing || closedMenu == this.menu) {
         MenuDialog currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MenuModel currentMenu = this.menu;
      MenuListPresenter currentPresenter = this.presenter;
      // The adapter is created on first use, so a click that arrives first still finds items.
      if (currentPresenter.adapter == null) {
         currentPresenter.adapter = new MenuListAdapter(currentPresenter);
      }

      currentMenu.performItemAction(currentPresenter.adapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      this.presenter.onCloseMenu(this.menu, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuModel currentMenu = this.menu;
      // 82 and 4 are Android's MENU and BACK key codes; all other keys go straight to shortcut
      // handling.
      if (keyCode != 82 && keyCode != 4) {
         return currentMenu.performShortcut(keyCode, event, 0);
      } else {
         // On a first ACTION_DOWN (0) the key is tracked and consumed, so that the matching up
         // event can be recognised.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     currentMenu.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }

         // Reached when tracking was not possible or the event was not one of the handled cases,
         // such as a repeated down.
         return currentMenu.performShortcut(keyCode, event, 0);
      }
   }

   @Override
   public final boolean onSubMenuSelected(MenuModel subMenu) {
      return false;
   }
}
