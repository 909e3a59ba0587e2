/*
 * A list adapter over the presenter's current menu; it reads the visible items on every call
 * instead of copying them, so it follows changes to the menu. Rows are plain TextViews that show
 * item titles.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The visible items of a presenter's menu, each shown as its title. */
public final class MenuListAdapter extends BaseAdapter {
    public final MenuListPresenter presenter;

    public MenuListAdapter(MenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getCount() {
        // A null menu gives an empty list; getItem reads menu directly, so it may only be called
        // for positions below this count.
        return this.presenter.menu == null ? 0 : this.presenter.menu.getVisibleItems().size();
    }

    @Override
    public final MenuItem getItem(int position) {
        return this.presenter.menu.getVisibleItems().get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they are not stable when the menu changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made from
        // the parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(getItem(position).getTitle());
        return view;
    }
}
