/*
 * Maps binding property ids 0 to 9 to their names, with 0 as "_all". The SparseArray capacity of
 * 10 matches the ten entries.
 */
package app.di;

import android.util.SparseArray;

public abstract class DataBindingPropertyNames {
  public static final SparseArray<String> names = new SparseArray<String>(10);

  static {
    names.put(0, "_all");
    names.put(1, "dialogProperties");
    names.put(2, "favoriteItem");
    names.put(3, "fragment");
    names.put(4, "isVisible");
    names.put(5, "item");
    names.put(6, "onClose");
    names.put(7, "onLoginOrRegister");
    names.put(8, "searchItem");
    names.put(9, "viewModel");
  }
}
