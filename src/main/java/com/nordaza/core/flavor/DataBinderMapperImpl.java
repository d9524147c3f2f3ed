/*
 * Supplies the data binding runtime with lookups for this module. It maps binding ids to names,
 * layout tags to layout ids, and layouts to bindings. The lookups are backed by three static
 * tables, of which only NameLookup.names gets an entry here. Neither getDataBinder overload builds
 * a binding, and collectDependencies hands the runtime one further mapper to consult.
 */
package com.nordaza.core.flavor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public String convertBrIdToString(int id) {
      // Ids without an entry in names come back as null; only id 0 is registered below.
      return NameLookup.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a layoutId with no entry, which skips the tag check and falls
    // through to null.
    int tag = viewTagFlags.get(layoutId);
    if (tag > 0) {
      Object objTag = view.getTag();
      if(objTag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag = viewTagFlags.get(layoutId);
    if (tag > 0) {
      Object objTag = views[0].getTag();
      if(objTag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags absent from ids, like a null tag, resolve to 0.
    Integer tmpVal = (Integer) IdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

    public static class IdLookup {
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }public static class NameLookup {
        public static final SparseArray<String> names = new SparseArray<>(1);
        static {
            names.put(0, "_all");
        }
    }
public static final SparseIntArray viewTagFlags = new SparseIntArray(0);
}
