/*
 * Builds the settings screen from a data-bound layout whose view model is shared with the host
 * activity, and shows a five-column grid of colour themes. Observers copy the view model's
 * vibration, theme, log-saving and time-format values into text labels, so the labels follow those
 * values. Taps on share, rate, privacy policy and a picked theme go to the host activity, which
 * must implement ISetting. The theme row opens and closes an expandable card that holds the grid.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.theme_list.IThemeItemClick
import com.peldetor.mun.my_alarm_application.adapters.theme_list.ThemeListAdapter
import com.peldetor.mun.my_alarm_application.databinding.FragmentSettingsBinding
import com.peldetor.mun.my_alarm_application.resources.models.Theme
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.view.dialogs.ShowOurProductsDialog
import com.peldetor.mun.my_alarm_application.view.interfaces.ISetting
import com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/*
 * Use For Show User Settings
 * */
class SettingsFragment : Fragment(), IThemeItemClick {

    private val TAG = "SettingsFragment"

    /**
     * Scoped to the activity, so this fragment reads the same instance as the activity and any
     * other fragment that asks for it the same way.
     */
    private val alarmListViewModel: AlarmListViewModel by activityViewModel()

    private lateinit var binding: FragmentSettingsBinding

    private lateinit var iSetting: ISetting

    /**
     * The list order sets the grid order, and the style id of each entry is the key the themeId
     * observer matches on.
     */
    private val themes: List<Theme> = listOf(
        Theme(Translation.gray, R.style.Gray, "#9E9E9E"),
        Theme(Translation.lightBlue, R.style.LightBlue, "#03A9F4"),
        Theme(Translation.blue, R.style.Blue, "#2196F3"),
        Theme(Translation.indigo, R.style.Indigo, "#3F51B5"),
        Theme(Translation.deepPurple, R.style.DeepPurple, "#673AB7"),
        Theme(Translation.purple, R.style.Purple, "#9C27B0"),

        Theme(Translation.cyan, R.style.Cyan, "#00BCD4"),
        Theme(Translation.lightGreen, R.style.LightGreen, "#8BC34A"),
        Theme(Translation.green, R.style.Green, "#4CAF50"),
        Theme(Translation.teal, R.style.Teal, "#009688"),
        Theme(Translation.orange, R.style.Orange, "#FF9800"),

        Theme(Translation.deepOrange, R.style.DeepOrange, "#FF5722"),
        Theme(Translation.red, R.style.Red, "#F44336"),
        Theme(Translation.pink, R.style.Pink, "#E91E63"),
        Theme(Translation.brown, R.style.Brown, "#795548")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = alarmListViewModel
        // Using the view's lifecycle stops binding and observer updates once the view is
        // destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The cast throws ClassCastException if the host activity does not implement ISetting; it
        // runs before any click listener can use the field.
        iSetting = activity as ISetting

        val themeListAdapter = ThemeListAdapter(this, themes)

        binding.recyclerView.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 5)

            // Tells the RecyclerView that item changes will not change its own size.
            setHasFixedSize(true)

            adapter = themeListAdapter
        }

        alarmListViewModel.isVibration.observe(viewLifecycleOwner) {
            if (it)
                binding.tbSettingVibration.setText(R.string.enable)
            else
                binding.tbSettingVibration.setText(R.string.disable)
        }

        alarmListViewModel.themeId.observe(viewLifecycleOwner) { style ->
            try {
                // first throws NoSuchElementException when no entry has this style id, and the
                // catch below then blanks the label.
                val theme = themes.first { it.style == style }
                binding.tbSettingThemeName.setText(theme.name)
            } catch (e: NoSuchElementException) {
                binding.tbSettingThemeName.setText("")
            }
        }

        alarmListViewModel.isSaveToLogs.observe(viewLifecycleOwner) {
            if (it)
                binding.tbSettingSaveLog.setText(R.string.enable)
            else
                binding.tbSettingSaveLog.setText(R.string.disable)
        }

        alarmListViewModel.isTimeFormat24.observe(viewLifecycleOwner) {
            if (it)
                binding.tbSettingTimeFormat.setText(R.string.hour24)
            else
                binding.tbSettingTimeFormat.setText(R.string.hour12)
        }

        binding.layoutSettingShare.setOnClickListener {
            iSetting.shareApp()
        }

        binding.layoutSettingRateUs.setOnClickListener {
            iSetting.rateApp()
        }

        binding.layoutSettingPrivacyPolicy.setOnClickListener {
            iSetting.showPrivacyPolicy()
        }

        binding.layoutSettingOtherProducts.setOnClickListener {
            // Using the child manager ties the dialog to this fragment.
            ShowOurProductsDialog().show(childFragmentManager, TAG)
        }

        binding.layoutSettingTheme.setOnClickListener {
            // The visibility is read before it changes so the toggle flips it, for example VISIBLE
            // becomes GONE.
            val visibility = binding.expandCard.visibility
            // Enabling CHANGING animates the parent's resize when the card's visibility changes.
            binding.expandLayout.layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)
            binding.expandCard.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        return binding.root
    }

    /**
     * The adapter got this fragment as its click handler and passes back the chosen theme's style
     * id, which goes unchanged to the host activity.
     */
    override fun onThemeItemClick(style: Int) {
        iSetting.changeTheme(style)
    }
}
