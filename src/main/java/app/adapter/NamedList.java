/*
 * Pairs a title with its own copy of an item list; a null list leaves the copy empty.
 */
package app.adapter;

import java.util.ArrayList;
import java.util.List;

public class NamedList<ITEM_TYPE>{

  public final List<ITEM_TYPE> items = new ArrayList<>();
  public String title;

  public NamedList(String title, List<ITEM_TYPE> items){
    this.title = title;
    this.items.clear();
    if (items != null) {
      this.items.addAll(items);
    }
  }

}
