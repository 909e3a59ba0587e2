/*
 * Function that, for either kind, reads the list element at the given numeric index and returns
 * null. An out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
  public final int kind;
  public final List items;

  public ListItemGetter(int kind, List items) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: this.items.get(((Number) obj).intValue()); return null;
      default: this.items.get(((Number) obj).intValue()); return null;
    }
  }
}
