/*
 * Shows the user's notifications in a dialog fragment, passing each list loaded by the view
 * model's event flow to the adapter. Hilt wiring sits alongside it: a lazily built component
 * manager, a context wrapper created on first attach or getContext, and a layout inflater cloned
 * onto that wrapper. Both onAttach overloads share the componentContext, injected and hiltInjected
 * fields, so the attach work runs once per instance, and any later attach must come from the same
 * activity.
 */
package com.tellerix.plugzy.ui.profile.notifications

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseDialogFragment
import factory.ViewModelKeysFactory
import dagger.hilt.android.flags.FragmentGetContextFix
import com.tellerix.plugzy.R
import com.tellerix.plugzy.util.extensions.collectFlow
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import notifications.NotificationsFragmentInjector
import notifications.NotificationsLoaded
import dagger.hilt.internal.Preconditions

class NotificationsFragment:
    BaseDialogFragment(R.layout.fragment_notifications), GeneratedComponentManager<Any>
{
    override fun getContext(): Context?
    {
        // Returns null when there is no host context, unless injected was set because the
        // get-context fix is disabled; in that case the earlier wrapper is still returned after
        // detach.
        if (super.getContext() == null && !injected)
        {
            return null
        } else {
            initializeComponentContext()
            return componentContext
        }
    }

    override val viewModel: NotificationsViewModel by viewModels()
    @JvmField val adapter = NotificationAdapter(0)

    override fun initViews()
    {
        // Each event is shown on this fragment first, and only NotificationsLoaded also replaces
        // the adapter's list.
        collectFlow(viewModel.events) { event ->
            event.show(this)
            when (event)
            {
                is NotificationsLoaded ->
                {
                    adapter.submitList(event.items)
                }
            }
        }
    }



    override fun onAttach(context: Context)
    {
        // In androidx, onAttach(Context) calls onAttach(Activity) when a host activity exists, so
        // the hiltInjected check keeps this block from running twice.
        super.onAttach(context)
        initializeComponentContext()
        if (!hiltInjected)
        {
            hiltInjected = true
            ( generatedComponent() as NotificationsFragmentInjector )
        }
    }

    /**
     * Reads the superclass factory so the override below can wrap it without calling itself.
     */
    private val defaultViewModelProvider get() = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelKeysFactory.fromFragment(this, defaultViewModelProvider)

    // Hilt component and context wrapper state
    private var componentContext: FragmentContextWrapper? = null
    private var injected = false
    private var hiltInjected: Boolean = false
    @Volatile private var componentManagerHolder: FragmentComponentManager? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any = generatedComponentHolder().generatedComponent()
    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * check inside it keeps this to at most one manager per fragment.
     */
    private fun generatedComponentHolder() = componentManagerHolder ?: run {
        synchronized(componentLock) {
            componentManagerHolder ?: run {
                FragmentComponentManager(this)
                    .also { componentManagerHolder = it }
            }
        }
    }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater
    {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper)
                .also { injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) }
        }
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // Throws if the fragment is attached again to a different activity from the one its
        // existing wrapper belongs to.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!hiltInjected) {
            hiltInjected = true
            ( generatedComponent() as NotificationsFragmentInjector )
        }
    }
}
