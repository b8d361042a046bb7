/*
 * Builds the settings screen. It inflates a container layout, puts a CategoryFragment into the
 * activity's container, and attaches a SettingsAdapter whose item selections go to
 * SettingsPageSelection. It also starts SettingsLoadCoroutine once the fragment is started. When
 * AppContainer.api is set, it pushes three fixed settings entries into the activity-scoped
 * SettingsViewModel as one SettingsIntent.
 */
package com.app.settings.tv.presentation

import actions.ActionNameKind
import adapter.SettingsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.categories.SettingsLoadCoroutine
import app.categories.CategoryFragment
import com.app.settings.core.domain.models.category.ActionScreenType
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import container.AppContainer
import app.ui.binding2.ContainerBinding
import model.SettingsItem
import model.SettingsScreenType
import viewmodel.SettingsIntent
import viewmodel.SettingsViewModel

class SettingsFragment: Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ContainerBinding
    lateinit var adapter:SettingsAdapter
    /**
     * Scoped to the host activity, so the intent submitted here reaches the same instance that
     * other fragments of that activity obtain.
     */
    val viewModel: SettingsViewModel by activityViewModels()
    var screenType:ActionScreenType = SettingsScreenType.Default

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = ContainerBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the activity's fragment manager, so the CategoryFragment is owned by the activity
        // rather than nested under this fragment; commit() applies the change asynchronously.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.container, CategoryFragment())
            .commit()
        // The first lambda handles item selection; the second is empty, so that event is ignored.
        adapter = SettingsAdapter(
                    lifecycleScope,
                    {
                        // A new SettingsPageSelection bound to this fragment is created for every
                        // selection.
                        SettingsPageSelection(this@SettingsFragment).invoke(it)
                    },
                    {

                    }
                )
        (binding.thirdView as RecyclerView).adapter = adapter
        // launchWhenStarted suspends the load whenever the lifecycle drops below STARTED and
        // resumes it on return.
        lifecycleScope.launchWhenStarted {
            SettingsLoadCoroutine(this@SettingsFragment).load()
        }
        // If api is null nothing is submitted; if its context is not a MainActivity the cast
        // throws ClassCastException. Inside run, getString resolves on the activity.
        AppContainer.api?.let { it.context as MainActivity }?.run {
            // Three entries; only the third uses SettingsScreenType.Other, while the first two use
            // Default.
            val settingsItems = listOf(
                SettingsItem(
                    actionNameKind = ActionNameKind.First,
                    title = getString(R.string.actions),
                    drawableOrResId = R.drawable.baseline_settings_24,
                    actionScreenType = SettingsScreenType.Default
                ),
                SettingsItem(
                    actionNameKind = ActionNameKind.Second,
                    title = getString(R.string.appearance),
                    drawableOrResId = R.drawable.baseline_person_24,
                    actionScreenType = SettingsScreenType.Default
                ),
                SettingsItem(
                    actionNameKind = ActionNameKind.Third,
                    title = getString(R.string.about),
                    drawableOrResId = R.drawable.about,
                    actionScreenType = SettingsScreenType.Other
                )
            )
            if (settingsItems.isNotEmpty()){
                // The qualified this is required because run makes MainActivity the receiver in
                // this block.
                this@SettingsFragment.viewModel.submitIntent(SettingsIntent(settingsItems))
            }
        }
    }
}
