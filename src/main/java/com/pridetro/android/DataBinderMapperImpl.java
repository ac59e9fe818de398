/*
 * Registers the app-level data-binding mapper, which maps no layouts of its own. layoutIds is
 * empty, so every lookup here returns null or 0, and actual bindings come from the eight mappers
 * that collectDependencies hands back. The framework merges those dependency mappers with this
 * one.
 */
package com.pridetro.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the eight mappers added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pridetro.common_library.DataBinderMapperImpl());
    result.add(new com.pridetro.common_pay.DataBinderMapperImpl());
    result.add(new com.pridetro.module_comment.DataBinderMapperImpl());
    result.add(new com.pridetro.module_goods.DataBinderMapperImpl());
    result.add(new com.pridetro.module_order.DataBinderMapperImpl());
    result.add(new com.pridetro.module_user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // layoutIds is created with capacity 0 and never filled, so get returns 0 for every id and the
    // tag check is skipped. The method then returns null, meaning this mapper has no binding for
    // the layout.
    if(layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tags are registered in this mapper, so every tag maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
