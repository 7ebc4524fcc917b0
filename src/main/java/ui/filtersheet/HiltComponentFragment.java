/*
 * Gives a bottom sheet fragment a Hilt component and a context wrapped around it. The component
 * manager is built lazily under a lock. Each onAttach variant first wraps the context once and
 * then runs inject, which casts the generated component and the fragment according to sheetType,
 * at most once per instance. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * and ViewModel factories are routed through ViewModelKeysFactory.
 */
package ui.filtersheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheet;
import com.tellerix.plugzy.ui.stationdetail.StationDetailBottomSheet;

import app.dialog.BaseBottomSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import detailsheet.StationDetailInjector;
import factory.ViewModelKeysFactory;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the filter bottom sheet (type 0) and the station detail bottom sheet
 * (any other type).
 */
public abstract class HiltComponentFragment extends BaseBottomSheet implements GeneratedComponentManagerHolder {

  /**
   * Built by ensureContext at the first attach or getContext with a host, and reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set once, together with the wrapper; when true, getContext keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  public boolean contextInjected;

  /**
   * Marked volatile so that the unlocked null check in componentManager only sees a fully built
   * instance.
   */
  public volatile FragmentComponentManager componentManager;
  public final int sheetType;
  public final Object lock = new Object();

  /**
   * Set before the casts, so the inject body runs at most once even when the fragment is attached
   * more than once.
   */
  public boolean injected = false;

  public HiltComponentFragment(int layoutId, int sheetType) {
    super(layoutId);
    this.sheetType = sheetType;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    ContextWrapper wrapper = null;
    // Before the first attach this returns null unless contextInjected was set by an earlier wrap.
    if (super.getContext() != null || contextInjected) {
      ensureContext();
      wrapper = contextWrapper;
    }
    return wrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelKeysFactory.fromFragment(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock keeps two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the activity behind the existing wrapper; a first attach
    // passes because the wrapper is still null.
    boolean isParentCorrect =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        isParentCorrect,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context tied to this fragment's component, not
    // the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      // It calls super.getContext because the overridden getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    // Type 0 needs a FilterBottomSheetInjector component and a FilterBottomSheet fragment; any
    // other value needs the station detail types; a mismatch throws ClassCastException.
    switch (sheetType) {
      case 0:
        if (!injected) {
          injected = true;
          // The casts check the component and sheet types; there are no members to inject.
          FilterBottomSheetInjector injector = (FilterBottomSheetInjector) generatedComponent();
          FilterBottomSheet sheet = (FilterBottomSheet) this;
          injector.getClass();
        }
        return;
      default:
        if (!injected) {
          injected = true;
          StationDetailInjector injector = (StationDetailInjector) generatedComponent();
          StationDetailBottomSheet sheet = (StationDetailBottomSheet) this;
          injector.getClass();
        }
        return;
    }
  }
}
